package com.core.corelibrary_v2.ad;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad service's interstitial, which is not rebuilt here. A load is only logged;
 * no ad ever loads, so isLoaded() stays false.
 */
public class CoreInsert {

    public CoreInsert(Context context) {
    }

    public void load(String placement) {
        Log.d("CoreInsert", "load " + placement);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }
}
