/*
 * Connects PhotoEditActivityCM to its layout. The constructor fills nineteen view fields and
 * attaches a debouncing click listener to thirteen views; unbind reverses both. Every listener
 * calls the same onViewClicked(View) with the tapped view, so the activity tells the taps apart by
 * id. Four views, iv_right, iv_edit_color, iv_edit_font and rl_edit, are both fields and click
 * targets. The other click targets are kept only in private fields of this binder, so that unbind
 * can detach them.
 */
package com.cm.effect.cmactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cm.effect.R;
import com.cm.effect.cmsticker.view.imagezoom.ImageViewTouch;
import com.cm.effect.cmsticker.view.sticker.StickerView;

/**
 * ButterKnife binder of the editor: its views, and thirteen click targets routed to
 * onViewClicked.
 */
public class PhotoEditActivityCM_ViewBinding implements Unbinder {
  private PhotoEditActivityCM target;

  /**
   * These thirteen references exist only for unbind; the activity never sees them.
   */
  private View ivRightView;
  private View ivEditColorView;
  private View ivEditFontView;
  private View rlEditView;
  private View llSmokeWhiteView;
  private View llSmokeColorView;
  private View llSmokeColorsView;
  private View llMagicView;
  private View llAView;
  private View llTextView;
  private View ivEditDeletView;
  private View ivEditSureView;
  private View ivLeftView;

  @UiThread
  public PhotoEditActivityCM_ViewBinding(PhotoEditActivityCM target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoEditActivityCM_ViewBinding(final PhotoEditActivityCM target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when iv_right is missing.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    // castView checks the type of the view already found, so one lookup serves both the field and
    // the listener.
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, and its id is what onViewClicked must switch on.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // llAd comes from ll_ad_head, and mainView on the next line comes from ivt; here the field
    // names and ids differ.
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad_head, "field 'llAd'", LinearLayout.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.ivt, "field 'mainView'", ImageViewTouch.class);
    // The icon views bound here are separate from the ll_ rows further down, which are the ones
    // that receive the taps.
    target.ivSmokeWhite = Utils.findRequiredViewAsType(source, R.id.iv_smoke_white, "field 'ivSmokeWhite'", ImageView.class);
    target.ivMagic = Utils.findRequiredViewAsType(source, R.id.iv_magic, "field 'ivMagic'", ImageView.class);
    target.ivSmokeColor = Utils.findRequiredViewAsType(source, R.id.iv_smoke_color, "field 'ivSmokeColor'", ImageView.class);
    target.ivA = Utils.findRequiredViewAsType(source, R.id.iv_a, "field 'ivA'", ImageView.class);
    target.ivSmokeColors = Utils.findRequiredViewAsType(source, R.id.iv_smoke_colors, "field 'ivSmokeColors'", ImageView.class);
    target.ivText = Utils.findRequiredViewAsType(source, R.id.iv_text, "field 'ivText'", ImageView.class);
    target.rvSucai = Utils.findRequiredViewAsType(source, R.id.rv_sucai, "field 'rvSucai'", RecyclerView.class);
    // sv is the StickerView the editor works with.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", StickerView.class);
    // Like iv_right, this is fetched once as a plain View, then cast for the field and reused for
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_edit_color, "field 'ivEditColor' and method 'onViewClicked'");
    target.ivEditColor = Utils.castView(view, R.id.iv_edit_color, "field 'ivEditColor'", ImageView.class);
    ivEditColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_font, "field 'ivEditFont' and method 'onViewClicked'");
    target.ivEditFont = Utils.castView(view, R.id.iv_edit_font, "field 'ivEditFont'", ImageView.class);
    ivEditFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv_edit_font and rv_edit_color are bound only as fields; no click listener is set on these
    // lists here.
    target.rvEditFont = Utils.findRequiredViewAsType(source, R.id.rv_edit_font, "field 'rvEditFont'", RecyclerView.class);
    target.rvEditColor = Utils.findRequiredViewAsType(source, R.id.rv_edit_color, "field 'rvEditColor'", RecyclerView.class);
    // rl_edit is cast to RelativeLayout, so changing its type in the layout makes binding throw.
    view = Utils.findRequiredView(source, R.id.rl_edit, "field 'rlEdit' and method 'onViewClicked'");
    target.rlEdit = Utils.castView(view, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    rlEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_edit and ll_edit are plain fields without listeners.
    target.etEdit = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'etEdit'", EditText.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    // From here on the views are click targets only, and no activity field holds them.
    view = Utils.findRequiredView(source, R.id.ll_smoke_white, "method 'onViewClicked'");
    llSmokeWhiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_smoke_color, "method 'onViewClicked'");
    llSmokeColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_smoke_colors, "method 'onViewClicked'");
    llSmokeColorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_magic, "method 'onViewClicked'");
    llMagicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_a, "method 'onViewClicked'");
    llAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_text, "method 'onViewClicked'");
    llTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_edit_delet and iv_edit_sure also route to onViewClicked, where only their ids tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.iv_edit_delet, "method 'onViewClicked'");
    ivEditDeletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_sure, "method 'onViewClicked'");
    ivEditSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_left is the last of the thirteen click targets.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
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
    PhotoEditActivityCM target = this.target;
    // Calling unbind a second time throws here, because the private view fields are already null
    // by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's nineteen fields are cleared first; after that, each click target loses its
    // listener.
    target.ivRight = null;
    target.tvTitle = null;
    target.llAd = null;
    target.mainView = null;
    target.ivSmokeWhite = null;
    target.ivMagic = null;
    target.ivSmokeColor = null;
    target.ivA = null;
    target.ivSmokeColors = null;
    target.ivText = null;
    target.rvSucai = null;
    target.sv = null;
    target.ivEditColor = null;
    target.ivEditFont = null;
    target.rvEditFont = null;
    target.rvEditColor = null;
    target.rlEdit = null;
    target.etEdit = null;
    target.llEdit = null;

    // Detaching each listener drops the view's reference to the activity, which the anonymous
    // class held.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivEditColorView.setOnClickListener(null);
    ivEditColorView = null;
    ivEditFontView.setOnClickListener(null);
    ivEditFontView = null;
    rlEditView.setOnClickListener(null);
    rlEditView = null;
    llSmokeWhiteView.setOnClickListener(null);
    llSmokeWhiteView = null;
    llSmokeColorView.setOnClickListener(null);
    llSmokeColorView = null;
    llSmokeColorsView.setOnClickListener(null);
    llSmokeColorsView = null;
    llMagicView.setOnClickListener(null);
    llMagicView = null;
    llAView.setOnClickListener(null);
    llAView = null;
    llTextView.setOnClickListener(null);
    llTextView = null;
    ivEditDeletView.setOnClickListener(null);
    ivEditDeletView = null;
    ivEditSureView.setOnClickListener(null);
    ivEditSureView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
