/*
 * Fills ivPhoto of PhotoAdapterCM.PhotoHolder when the holder is created and clears it in unbind;
 * a second unbind throws.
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
 * Binds ivPhoto from R.id.iv_photo.
 */
public class PhotoAdapterCM$PhotoHolder_ViewBinding implements Unbinder {
  private PhotoAdapterCM.PhotoHolder target;

  @UiThread
  public PhotoAdapterCM$PhotoHolder_ViewBinding(PhotoAdapterCM.PhotoHolder target, View source) {
    this.target = target;

    // Glide draws each photo into this view, so the item layout must have an ImageView with id
    // iv_photo.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAdapterCM.PhotoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
  }
}
