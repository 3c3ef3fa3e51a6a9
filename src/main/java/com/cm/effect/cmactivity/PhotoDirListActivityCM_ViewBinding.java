/*
 * Wires PhotoDirListActivityCM's views when constructed and undoes this in unbind. Three views
 * become fields of the activity. iv_left is held only in a private field here, so that unbind can
 * take its click listener off again.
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

/**
 * Binds rvDirs, llAd and ivSave. iv_left is only a click target, wired to onViewClicked.
 */
public class PhotoDirListActivityCM_ViewBinding implements Unbinder {
  private PhotoDirListActivityCM target;

  private View ivLeftView;

  @UiThread
  public PhotoDirListActivityCM_ViewBinding(PhotoDirListActivityCM target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoDirListActivityCM_ViewBinding(final PhotoDirListActivityCM target, View source) {
    this.target = target;

    View view;
    target.rvDirs = Utils.findRequiredViewAsType(source, R.id.rv_dirs, "field 'rvDirs'", RecyclerView.class);
    // The field llAd is filled from ll_ad_head, not from ll_ad.
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad_head, "field 'llAd'", LinearLayout.class);
    // ivSave is the iv_right view.
    target.ivSave = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivSave'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    // ButterKnife's debouncing listener drops taps that arrive before its posted re-enable runs,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoDirListActivityCM target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDirs = null;
    target.llAd = null;
    target.ivSave = null;

    // Removing the listener stops the view from referring to the activity through the anonymous
    // class.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
