/*
 * Shows a screen whose only way onward is back to MainActivityCM. initDate swaps the right toolbar
 * icon to a home image and loads the insert_success and native_success ad slots, with the native
 * one placed in llAd. Either toolbar icon or the back key leads to goHome.
 */
package com.cm.effect.cmactivity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cm.effect.R;
import com.core.corelibrary_v2.CoreSDK;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SaveSuccessActivityCM extends CMBaseActivity{

    @BindView(R.id.iv_right)
    ImageView ivHome;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;

    @Override
    protected int bindLayout() {
        return R.layout.activity_save_success;
    }


    @Override
    protected void initDate() {
        super.initDate();
        ivHome.setImageResource(R.drawable.iv_home);
        insertManager.load("insert_success");
        nativeManager.load("native_success",3,llAd);
    }

    @OnClick({R.id.iv_right, R.id.iv_left})
    public void onViewClicked(View view) {
        // Both icons share one handler; any other id falls through with no action.
        switch (view.getId()){
            case R.id.iv_right:
            case R.id.iv_left:
                goHome();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        goHome();
    }

    /**
     * Starts MainActivityCM and finishes this screen only inside the CoreSDK.showThenDoSth
     * callback, so nothing happens until that callback runs.
     */
    private void goHome() {
        CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent(SaveSuccessActivityCM.this, MainActivityCM.class);
                startActivity(intent);
                finish();
                return null;
            }
        });
    }
}
