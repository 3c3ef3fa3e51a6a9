package com.core.corelibrary_v2;

import android.content.Context;

import com.core.corelibrary_v2.ad.CoreInsert;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the ad service's SDK, which is not rebuilt here. No ad ever loads, so
 * showThenDoSth runs the action at once.
 */
public class CoreSDK {

    public static void startCoreService(Context context) {
    }

    public static void showThenDoSth(CoreInsert insert, Function0<Unit> action) {
        if (insert != null && insert.isLoaded()) {
            insert.show();
        }
        action.invoke();
    }
}
