package com.cm.effect.cmview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

// SKELETON
public class SucaiRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    public SucaiRecyclerViewItemDecoration(Context context) {
    }
}
