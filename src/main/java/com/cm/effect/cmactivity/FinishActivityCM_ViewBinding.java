/*
 * Sets FinishActivityCM's llAd from the layout when constructed and clears it again in unbind,
 * which can run only once.
 */
package com.cm.effect.cmactivity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cm.effect.R;

/**
 * Binds ll_ad, the container of the exit screen's native ad.
 */
public class FinishActivityCM_ViewBinding implements Unbinder {
  private FinishActivityCM target;

  @UiThread
  public FinishActivityCM_ViewBinding(FinishActivityCM target) {
    // Searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishActivityCM_ViewBinding(FinishActivityCM target, View source) {
    this.target = target;

    // Throws if ll_ad is missing or is not a LinearLayout, and names the field in the message.
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishActivityCM target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAd = null;
  }
}
