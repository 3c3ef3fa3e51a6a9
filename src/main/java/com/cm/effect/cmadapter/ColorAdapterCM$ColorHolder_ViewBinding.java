/*
 * Fills vColor of ColorAdapterCM.ColorHolder when the holder is created and clears it once in
 * unbind.
 */
package com.cm.effect.cmadapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cm.effect.R;

/**
 * Binds the swatch of an item.
 */
public class ColorAdapterCM$ColorHolder_ViewBinding implements Unbinder {
  private ColorAdapterCM.ColorHolder target;

  @UiThread
  public ColorAdapterCM$ColorHolder_ViewBinding(ColorAdapterCM.ColorHolder target, View source) {
    this.target = target;

    // Uses plain findRequiredView with no cast, because the field is a View; it still throws if
    // v_color is missing.
    target.vColor = Utils.findRequiredView(source, R.id.v_color, "field 'vColor'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorAdapterCM.ColorHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vColor = null;
  }
}
