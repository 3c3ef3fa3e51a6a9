/*
 * Fills the adRoot field of a DirsAdapterCM ad-row holder with the layout's adRoot LinearLayout,
 * failing if that view is missing or of another type. unbind nulls the field and throws if the
 * binding was already cleared.
 */
package com.cm.effect.cmadapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cm.effect.R;

public class DirsAdapterCM$AdHolder_ViewBinding implements Unbinder {
  private DirsAdapterCM.AdHolder target;

  @UiThread
  public DirsAdapterCM$AdHolder_ViewBinding(DirsAdapterCM.AdHolder target, View source) {
    this.target = target;

    target.adRoot = Utils.findRequiredViewAsType(source, R.id.adRoot, "field 'adRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirsAdapterCM.AdHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adRoot = null;
  }
}
