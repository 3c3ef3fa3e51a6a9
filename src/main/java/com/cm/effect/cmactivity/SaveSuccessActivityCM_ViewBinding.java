/*
 * Binds SaveSuccessActivityCM's ivHome and llAd fields to its layout and routes taps on both the
 * right and the left icon to onViewClicked, passing the tapped view so the activity can switch on
 * its id. Each clickable view is kept in a field so unbind can remove its listener. unbind nulls
 * the activity's fields and detaches both listeners, and it throws if the binding was already
 * cleared.
 */
package com.cm.effect.cmactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cm.effect.R;

public class SaveSuccessActivityCM_ViewBinding implements Unbinder {
  private SaveSuccessActivityCM target;

  private View ivRightView;

  private View ivLeftView;

  @UiThread
  public SaveSuccessActivityCM_ViewBinding(SaveSuccessActivityCM target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveSuccessActivityCM_ViewBinding(final SaveSuccessActivityCM target, View source) {
    this.target = target;

    View view;
    // iv_right is both the ivHome field and a click target, so one lookup fills the field and also
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivHome' and method 'onViewClicked'");
    target.ivHome = Utils.castView(view, R.id.iv_right, "field 'ivHome'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    // iv_left has no field in the activity; it is looked up only to attach the click listener,
    // then kept so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveSuccessActivityCM target = this.target;
    // A second unbind finds the target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHome = null;
    target.llAd = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
