/*
 * Butter Knife binding that fills llAd in MainActivityCM and sends clicks from five views to its
 * single onViewClicked, which tells them apart by view id. Views are found under the given root,
 * by default the window's decor view, and each click passes through a DebouncingOnClickListener.
 * unbind removes every listener, drops all references and throws if the bindings are already
 * cleared.
 */
package com.cm.effect.cmactivity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cm.effect.R;

public class MainActivityCM_ViewBinding implements Unbinder {
  private MainActivityCM target;

  private View ivCameraView;
  private View ivGalleryView;
  private View ivAdView;
  private View privacyPolicyView;
  private View ivCreationView;

  @UiThread
  public MainActivityCM_ViewBinding(MainActivityCM target) {
    // With no root given, the decor view is searched, so the layout must already be set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivityCM_ViewBinding(final MainActivityCM target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_camera, "method 'onViewClicked'");
    ivCameraView = view;
    // DebouncingOnClickListener ignores further clicks until the pending one has been handled, and
    // this holds across all such listeners. Quick double taps therefore trigger one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gallery, "method 'onViewClicked'");
    ivGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ad, "method 'onViewClicked'");
    ivAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicy, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_creation, "method 'onViewClicked'");
    ivCreationView = view;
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
    MainActivityCM target = this.target;
    // target is nulled on the first call, so a second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAd = null;

    // Clearing each listener stops the views from keeping the activity reachable through these
    // inner classes.
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
    ivGalleryView.setOnClickListener(null);
    ivGalleryView = null;
    ivAdView.setOnClickListener(null);
    ivAdView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    ivCreationView.setOnClickListener(null);
    ivCreationView = null;
  }
}
