/*
 * Fills adRoot of PhotoAdapterCM.AdHolder when the holder is created and clears it in unbind,
 * which is allowed only once.
 */
package com.cm.effect.cmadapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cm.effect.R;

/**
 * Binds adRoot, the container the photo list's banner loads into.
 */
public class PhotoAdapterCM$AdHolder_ViewBinding implements Unbinder {
  private PhotoAdapterCM.AdHolder target;

  @UiThread
  public PhotoAdapterCM$AdHolder_ViewBinding(PhotoAdapterCM.AdHolder target, View source) {
    this.target = target;

    // Throws if item_ad has no LinearLayout with id adRoot; the adapter loads its banner into this
    // same view.
    target.adRoot = Utils.findRequiredViewAsType(source, R.id.adRoot, "field 'adRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAdapterCM.AdHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adRoot = null;
  }
}
