package com.cm.effect.cmview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

// SKELETON
public class ColorRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    public ColorRecyclerViewItemDecoration(Context context) {
    }
}
