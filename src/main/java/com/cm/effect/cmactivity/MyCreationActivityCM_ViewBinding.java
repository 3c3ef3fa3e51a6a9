/*
 * Butter Knife binding for MyCreationActivityCM that fills its title, both side icons, the ad
 * container and the grid. It also sends clicks on the left icon to onViewClicked through a
 * DebouncingOnClickListener. unbind clears those fields and the listener, and throws if called a
 * second time.
 */
package com.cm.effect.cmactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cm.effect.R;

public class MyCreationActivityCM_ViewBinding implements Unbinder {
  private MyCreationActivityCM target;

  private View ivLeftView;

  @UiThread
  public MyCreationActivityCM_ViewBinding(MyCreationActivityCM target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCreationActivityCM_ViewBinding(final MyCreationActivityCM target, View source) {
    this.target = target;

    View view;
    // iv_left is looked up once and serves both as the ivLeft field and as the click source, so
    // the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click goes to the no-argument onViewClicked, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llAD = Utils.findRequiredViewAsType(source, R.id.ll_ad_head, "field 'llAD'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCreationActivityCM target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.ivLeft = null;
    target.ivRight = null;
    target.tvTitle = null;
    target.llAD = null;
    target.rv = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
