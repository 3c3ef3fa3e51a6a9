/*
 * Fills the ivItem field of a CMCreationAdapter image-row holder with the layout's iv_item
 * ImageView, failing if that view is missing or of another type. unbind clears the field once and
 * throws if the binding is already cleared.
 */
package com.cm.effect.cmadapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cm.effect.R;

public class CMCreationAdapter$CreationHolder_ViewBinding implements Unbinder {
  private CMCreationAdapter.CreationHolder target;

  @UiThread
  public CMCreationAdapter$CreationHolder_ViewBinding(CMCreationAdapter.CreationHolder target, View source) {
    this.target = target;

    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CMCreationAdapter.CreationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem = null;
  }
}
