/*
 * Lays out a folder's photos in rows, with one ad row after each full run of 16 photos.
 * getItemCount adds the ad rows, getItemViewType places them, and onBindViewHolder maps a photo
 * row's position back to its index in datas. All three rely on the same spacing of 16 photos plus
 * one ad, so changing one means changing all three. Ad rows get their banner when they are created
 * and nothing when they are bound.
 */
package com.cm.effect.cmadapter;

import android.content.Context;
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
import com.cm.effect.cmbean.CMPhoto;
import com.core.corelibrary_v2.ad.CoreBanner;

import java.util.List;

/**
 * Adapter for the photos of one folder, with an ad row after every 16 photos.
 */
public class PhotoAdapterCM extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<CMPhoto> datas;
    /**
     * One shared banner manager loads into every ad container this adapter creates.
     */
    private CoreBanner banner;
    private onItemClickLisener onItemClickLisener;

    private static final int TYPE_PHOTO = 1;
    /**
     * Any view type other than TYPE_PHOTO is built as an ad row.
     */
    private static final int TYPE_AD = 2;

    public PhotoAdapterCM(Context context, List<CMPhoto> datas, CoreBanner banner) {
        this.context = context;
        this.datas = datas;
        this.banner = banner;
    }

    /**
     * Every 17th row is an ad. Position 15 gives 16 % 17, so it is a photo; position 16 gives 17 %
     * 17 = 0, so it is an ad.
     */
    @Override
    public int getItemViewType(int position) {
        // Positions 16, 33, 50 and so on are ad rows.
        return (position + 1) % 17 == 0 ? TYPE_AD : TYPE_PHOTO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_PHOTO) {
            return new PhotoHolder(LayoutInflater.from(context).inflate(R.layout.__picker_item_photo, parent, false));
        } else {
            // The ad layout must hold a ViewGroup with id adRoot for the banner to load into.
            View view = LayoutInflater.from(context).inflate(R.layout.item_ad, parent, false);
            // The ad loads once per created ad holder.
            banner.load("native_photo_list", 3, (ViewGroup) view.findViewById(R.id.adRoot));
            return new AdHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Ad holders fall through here; their banner was loaded at creation and is not loaded
        // again when a holder is recycled.
        if (holder instanceof PhotoHolder) {
            PhotoHolder holder1 = (PhotoHolder) holder;
            // Skips the ad rows before this position: 18 becomes 17.
            Glide.with(context)
                    .load(datas.get(position - position / 17).getPath())
                    .placeholder(R.drawable.__picker_ic_photo_black_48dp)
                    .error(R.drawable.__picker_ic_broken_image_black_48dp)
                    .centerCrop()
                    .into(holder1.ivPhoto);
            // Each bind of a recycled holder replaces its listener, so the captured position is
            // always the current one.
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLisener != null) {
                        // The adapter position, ad rows counted; the listener maps it.
                        onItemClickLisener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * 20 photos give 21 rows with the ad at 16, 15 photos give no ad row, and an empty list gives
     * no rows.
     */
    @Override
    public int getItemCount() {
        // 32 photos give 34 rows, with ads at 16 and 33.
        return datas.size() + datas.size() / 16;
    }

    public void setOnItemClickLisener(onItemClickLisener lisener) {
        this.onItemClickLisener = lisener;
    }

    public interface onItemClickLisener {
        void onItemClick(int position);
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_photo)
        ImageView ivPhoto;

        PhotoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class AdHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adRoot)
        LinearLayout adRoot;

        AdHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
