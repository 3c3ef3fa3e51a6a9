/*
 * Does for CMAd_Dialog what ButterKnife.bind does: it finds the ad container and the two buttons
 * in the dialog's window, stores the container in llAd, and sends clicks on either button to
 * onViewClicked. unbind undoes each step; the button views are kept only so their listeners can be
 * removed.
 */
package com.cm.effect.cmdialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cm.effect.R;

/**
 * Binds the ad slot and routes the yes and no clicks to onViewClicked.
 */
public class CMAd_Dialog_ViewBinding implements Unbinder {
  private CMAd_Dialog target;

  private View tvYesView;
  private View tvNoView;

  @UiThread
  public CMAd_Dialog_ViewBinding(CMAd_Dialog target) {
    // Searches the dialog window's decor view, which holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CMAd_Dialog_ViewBinding(final CMAd_Dialog target, View source) {
    this.target = target;

    View view;
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad_dialog, "field 'llAd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_yes, "method 'onViewClicked'");
    tvYesView = view;
    // The debouncing listener ignores a click that comes before the previous one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "method 'onViewClicked'");
    tvNoView = view;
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
    CMAd_Dialog target = this.target;
    // Throws on a second call, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAd = null;

    // Removing the listeners cuts the buttons' link to the dialog, which the anonymous listeners
    // hold.
    tvYesView.setOnClickListener(null);
    tvYesView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
  }
}
