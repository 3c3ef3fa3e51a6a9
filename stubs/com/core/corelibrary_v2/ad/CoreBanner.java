package com.core.corelibrary_v2.ad;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

/**
 * Stand-in for the ad service's native banner, which is not rebuilt here. A load is only logged;
 * no ad ever loads, so the container stays empty.
 */
public class CoreBanner {

    public CoreBanner(Context context) {
    }

    public void load(String placement, int style, ViewGroup container) {
        Log.d("CoreBanner", "load " + placement);
    }
}
