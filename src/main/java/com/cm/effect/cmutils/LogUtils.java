/*
 * Writes debug messages to Logcat under one fixed tag.
 */
package com.cm.effect.cmutils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "CMEffect";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
