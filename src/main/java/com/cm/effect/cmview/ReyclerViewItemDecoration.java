/*
 * Gives every item the same gap on all four sides, converted once from dp to pixels.
 */
package com.cm.effect.cmview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing around each cell of a grid; the editor's lists use it with their own spacing.
 */
public class ReyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public ReyclerViewItemDecoration(Context context) {
        // Subclasses choose their gap through the protected constructor; this default uses 2 dp.
        this(context, 2);
    }

    protected ReyclerViewItemDecoration(Context context, int spaceDp) {
        // Rounded to whole pixels: at density 2.75, 2 dp is 5.5 and becomes 6.
        space = Math.round(spaceDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Neighbouring items each add their own gap, so two items sit two gaps apart.
        outRect.set(space, space, space, space);
    }
}
