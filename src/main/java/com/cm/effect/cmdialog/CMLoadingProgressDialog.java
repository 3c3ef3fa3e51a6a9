package com.cm.effect.cmdialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A dialog with a spinning progress bar, shown while a screen loads.
 */
public class CMLoadingProgressDialog extends Dialog {

    public CMLoadingProgressDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
