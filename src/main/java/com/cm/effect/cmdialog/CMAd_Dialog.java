/*
 * Asks the user to confirm leaving. The constructor sets the layout, binds the views, then has the
 * banner load into the ad container. A tap on yes or no closes the dialog and then calls the
 * matching listener method.
 */
package com.cm.effect.cmdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cm.effect.R;
import com.core.corelibrary_v2.ad.CoreBanner;

/**
 * Asks whether to leave, with a native ad slot. Yes and no both dismiss it, then call the listener.
 */
public class CMAd_Dialog extends Dialog {

    @BindView(R.id.ll_ad_dialog)
    LinearLayout llAd;

    private onDialogClickLisener lisener;

    public CMAd_Dialog(Context context, CoreBanner banner, onDialogClickLisener lisener) {
        super(context);
        this.lisener = lisener;
        setContentView(R.layout.dialog_ad);
        // Must follow setContentView, which supplies the views it looks up, and precede load,
        // which needs llAd.
        ButterKnife.bind(this);
        banner.load("native_dialog", 3, llAd);
    }

    @OnClick({R.id.tv_yes, R.id.tv_no})
    public void onViewClicked(View view) {
        // Dismissing first means the listener runs with the dialog already closed.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_yes:
                lisener.onYesClick();
                break;
            case R.id.tv_no:
                lisener.onNoClick();
                break;
        }
    }

    public interface onDialogClickLisener {
        void onYesClick();

        void onNoClick();
    }
}
