package com.cm.effect.cmadapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

// SKELETON
public class ColorAdapterCM extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ColorAdapterCM(Context context) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public void setOnItemClickLisener(onItemClickLisener lisener) {
    }

    public interface onItemClickLisener {
        void onItemClick(String data);
    }
}
