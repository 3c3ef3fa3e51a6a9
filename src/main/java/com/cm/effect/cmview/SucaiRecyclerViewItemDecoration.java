package com.cm.effect.cmview;

import android.content.Context;

/**
 * Spacing between the items of the horizontal material list.
 */
public class SucaiRecyclerViewItemDecoration extends ReyclerViewItemDecoration {

    public SucaiRecyclerViewItemDecoration(Context context) {
        super(context, 4);
    }
}
