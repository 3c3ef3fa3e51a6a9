package com.cm.effect.cmview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing around each swatch of the colour grid.
 */
public class ColorRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public ColorRecyclerViewItemDecoration(Context context) {
        space = Math.round(3 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
