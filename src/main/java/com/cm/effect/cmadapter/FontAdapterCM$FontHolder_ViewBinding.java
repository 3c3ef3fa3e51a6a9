/*
 * Fills tvFont of FontAdapterCM.FontHolder when the holder is created and clears it in unbind,
 * which throws if called a second time.
 */
package com.cm.effect.cmadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cm.effect.R;

/**
 * Binds the font name of an item.
 */
public class FontAdapterCM$FontHolder_ViewBinding implements Unbinder {
  private FontAdapterCM.FontHolder target;

  @UiThread
  public FontAdapterCM$FontHolder_ViewBinding(FontAdapterCM.FontHolder target, View source) {
    this.target = target;

    // Throws if tv_font is missing or is not a TextView.
    target.tvFont = Utils.findRequiredViewAsType(source, R.id.tv_font, "field 'tvFont'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontAdapterCM.FontHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFont = null;
  }
}
