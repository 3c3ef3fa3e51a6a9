/*
 * Binds PhotoPreActivityCM's three view fields and routes taps on iv_left and iv_right to its
 * onViewClicked(View). unbind clears the fields and detaches both listeners.
 */
package com.cm.effect.cmactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cm.effect.R;

/**
 * Binds the picture, the action's word and the ad container. iv_left and iv_right are only click
 * targets.
 */
public class PhotoPreActivityCM_ViewBinding implements Unbinder {
  private PhotoPreActivityCM target;

  /**
   * Held only so that unbind can remove the listeners; the activity has no fields for these two
   * views.
   */
  private View ivLeftView;

  private View ivRightView;

  @UiThread
  public PhotoPreActivityCM_ViewBinding(PhotoPreActivityCM target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoPreActivityCM_ViewBinding(final PhotoPreActivityCM target, View source) {
    this.target = target;

    View view;
    // Fills the fields that initDate uses later: tvRight gets its label there and ivPhoto the
    // picture.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view lets the activity's switch on getId choose between going back
        // and running the action.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the same method as iv_left; only the id in p0 differs.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoPreActivityCM target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvRight = null;
    target.llAd = null;

    // Without this step, each view would keep its anonymous listener and, through it, the
    // activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
