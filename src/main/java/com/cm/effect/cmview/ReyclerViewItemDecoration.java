package com.cm.effect.cmview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

// SKELETON
public class ReyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    public ReyclerViewItemDecoration(Context context) {
    }
}
