/*
 * Lists image paths in a RecyclerView with an ad row inserted after every nine images. Three
 * pieces of arithmetic keep row positions and list indexes in step and must change together:
 * getItemViewType marks every tenth position as an ad, getItemCount adds one slot per nine paths,
 * and onBindViewHolder subtracts position / 10 to find the path. Ad rows get their content once,
 * when their holder is created. Image rows report the list index, not the row position, to the
 * click listener.
 */
package com.cm.effect.cmadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cm.effect.R;
import com.core.corelibrary_v2.ad.CoreBanner;

import java.util.List;

public class CMCreationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private CoreBanner banner;
    private List<String> datas;
    private onItemClickLisener onItemClickLisener;

    private static final int TYPE_AD = 1;
    private static final int TYPE_COMMON = 2;

    public CMCreationAdapter(Context context,CoreBanner banner, List<String> datas) {
        this.context = context;
        this.banner = banner;
        this.datas = datas;
    }


    @Override
    public int getItemViewType(int position) {
        // Positions 9, 19, 29 and so on are ads, so each ad follows nine image rows.
        if ((position + 1) % 10 == 0){
            return TYPE_AD;
        }else {
            return TYPE_COMMON;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_COMMON){
            View view = LayoutInflater.from(context).inflate(R.layout.item_creation, parent, false);
            return new CreationHolder(view);
        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ad, parent, false);
            // The ad is loaded only when a holder is created; onBindViewHolder leaves ad holders
            // alone, so a recycled ad row keeps what it already showed.
            banner.load("native_list_my", 3, (ViewGroup) view.findViewById(R.id.adRoot));
            return new AdHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CreationHolder){

            final CreationHolder holder1 = (CreationHolder) holder;
            // Each earlier ad slot shifts the index by one: position 12 minus 12 / 10 = 1 gives
            // path 11.
            String path = datas.get(position - position / 10);
            // An empty path clears the recycled row's image and click listener.
            if (TextUtils.isEmpty(path)){
                Glide.with(context).clear(holder1.ivItem);
                holder1.itemView.setOnClickListener(null);
                return;
            }
            Glide.with(context).load(path).into(holder1.ivItem);
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickLisener != null){
                        // The listener receives the same list index used to pick the path,
                        // captured when the row was bound.
                        onItemClickLisener.onItemClick(position - position / 10);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row per nine paths: 18 paths give 20 rows with ads at 9 and 19, while 8 paths
        // give 8 rows and no ad.
        return datas.size() + datas.size() / 9;
    }


    public void setOnItemClickLisener(CMCreationAdapter.onItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }

    public interface onItemClickLisener{
        void onItemClick(int position);
    }

    static class AdHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adRoot)
        LinearLayout adRoot;

        AdHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    static class CreationHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item)
        ImageView ivItem;

        CreationHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
