package com.cm.effect.cmview;

import android.content.Context;

/**
 * Spacing around each swatch of the colour grid.
 */
public class ColorRecyclerViewItemDecoration extends ReyclerViewItemDecoration {

    public ColorRecyclerViewItemDecoration(Context context) {
        super(context, 3);
    }
}
