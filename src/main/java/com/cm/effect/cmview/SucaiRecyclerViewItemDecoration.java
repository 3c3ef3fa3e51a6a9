package com.cm.effect.cmview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the items of the horizontal material list.
 */
public class SucaiRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SucaiRecyclerViewItemDecoration(Context context) {
        space = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
