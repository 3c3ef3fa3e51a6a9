/*
 * Looks up the cover image, name and count views of a DirsAdapterCM directory row by ID and
 * assigns them to the holder's fields, failing if any view is missing or has another type. unbind
 * clears all three fields once and throws on a second call, because the target is nulled first.
 */
package com.cm.effect.cmadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cm.effect.R;

public class DirsAdapterCM$DirsHolder_ViewBinding implements Unbinder {
  private DirsAdapterCM.DirsHolder target;

  @UiThread
  public DirsAdapterCM$DirsHolder_ViewBinding(DirsAdapterCM.DirsHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_dir_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_dir_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_dir_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirsAdapterCM.DirsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
    target.tvCount = null;
  }
}
