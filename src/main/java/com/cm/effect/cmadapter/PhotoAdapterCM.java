package com.cm.effect.cmadapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cm.effect.cmbean.CMPhoto;
import com.core.corelibrary_v2.ad.CoreBanner;

import java.util.List;

// SKELETON
public class PhotoAdapterCM extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public PhotoAdapterCM(Context context, List<CMPhoto> datas, CoreBanner banner) {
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
        void onItemClick(int position);
    }
}
