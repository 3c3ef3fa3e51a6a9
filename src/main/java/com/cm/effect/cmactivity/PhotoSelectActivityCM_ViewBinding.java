/*
 * Connects PhotoSelectActivityCM's annotated view fields to the views in its layout and routes
 * taps on the right icon to onViewClicked. The constructor looks up each required view by ID,
 * failing with the given description if one is missing, and keeps the icon view so unbind can
 * detach its listener later. unbind reverses all of this once and throws if it is called again.
 */
package com.cm.effect.cmactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cm.effect.R;

public class PhotoSelectActivityCM_ViewBinding implements Unbinder {
  private PhotoSelectActivityCM target;

  private View ivRightView;

  @UiThread
  public PhotoSelectActivityCM_ViewBinding(PhotoSelectActivityCM target) {
    // With no explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoSelectActivityCM_ViewBinding(final PhotoSelectActivityCM target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivSave' and method 'onViewClicked'");
    target.ivSave = Utils.castView(view, R.id.iv_right, "field 'ivSave'", ImageView.class);
    ivRightView = view;
    // The debouncing listener drops a rapid second tap, so onViewClicked is not run twice in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad_head, "field 'llAd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoSelectActivityCM target = this.target;
    // A second unbind finds the target already cleared and throws instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSave = null;
    target.rvPhoto = null;
    target.llAd = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
