package com.cm.effect.cmdialog;

import android.app.Dialog;
import android.content.Context;

import com.core.corelibrary_v2.ad.CoreBanner;

// SKELETON
public class CMAd_Dialog extends Dialog {
    public CMAd_Dialog(Context context, CoreBanner banner, onDialogClickLisener lisener) {
        super(context);
    }

    public interface onDialogClickLisener {
        void onYesClick();

        void onNoClick();
    }
}
