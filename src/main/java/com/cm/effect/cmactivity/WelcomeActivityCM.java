/*
 * Shows the welcome layout for five seconds, then moves to MainActivityCM through the
 * CoreSDK.showThenDoSth callback and finishes itself. The insert_welcome slot starts loading
 * before the delay begins. A Handler created with the activity posts myTimerRun, and onDestroy
 * removes that runnable so the jump cannot fire after the activity is gone. Back is ignored, so
 * the timer is the only way forward.
 */
package com.cm.effect.cmactivity;

import android.content.Intent;
import android.os.Handler;

import com.cm.effect.R;
import com.cm.effect.cmutils.LogUtils;
import com.core.corelibrary_v2.CoreSDK;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class WelcomeActivityCM extends CMBaseActivity {


    private Handler handler = new Handler();


    @Override
    protected int bindLayout() {
        return R.layout.activity_welcome;
    }


    @Override
    protected void initDate() {
        super.initDate();
        insertManager.load("insert_welcome");

        handler.postDelayed(myTimerRun,5000);
        LogUtils.d("--CLOWN MASK--activity--"+this.getClass().getName());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null && myTimerRun != null){
            handler.removeCallbacks(myTimerRun);
        }
    }

    /**
     * Overrides back with no action, so the user cannot leave before the timer fires.
     */
    @Override
    public void onBackPressed() {
    }

    private void goHome() {
        CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent(WelcomeActivityCM.this, MainActivityCM.class);
                startActivity(intent);
                finish();
                return null;
            }
        });
    }

    Runnable myTimerRun = new Runnable() {
        @Override
        public void run() {
            goHome();
        }
    };
}
