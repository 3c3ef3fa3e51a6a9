/*
 * Connects a SucaiHolder's image field to the iv_sucai view of its item, and clears that field
 * again on unbind.
 */
package com.cm.effect.cmadapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cm.effect.R;

/**
 * Binds the material image of an item.
 */
public class SucaiAdapterCM$SucaiHolder_ViewBinding implements Unbinder {
  private SucaiAdapterCM.SucaiHolder target;

  @UiThread
  public SucaiAdapterCM$SucaiHolder_ViewBinding(SucaiAdapterCM.SucaiHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the item layout lacks iv_sucai or it is not an ImageView,
    // so a wrong layout fails when the holder is made.
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_sucai, "field 'ivItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SucaiAdapterCM.SucaiHolder target = this.target;
    // A second unbind throws here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem = null;
  }
}
