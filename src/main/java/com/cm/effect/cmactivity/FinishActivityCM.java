package com.cm.effect.cmactivity;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.cm.effect.R;
import com.core.corelibrary_v2.CoreSDK;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Exit screen opened by back on home, with its native ad slot. Back closes it, and so the app.
 */
public class FinishActivityCM extends CMBaseActivity {

    @BindView(R.id.ll_ad)
    LinearLayout llAd;

    @Override
    protected int bindLayout() {
        return R.layout.activity_finish;
    }

    @Override
    protected void initDate() {
        super.initDate();
        insertManager.load("insert_finish");
        nativeManager.load("native_finish", 3, llAd);
    }

    @Override
    public void onBackPressed() {
        CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return null;
            }
        });
    }
}
