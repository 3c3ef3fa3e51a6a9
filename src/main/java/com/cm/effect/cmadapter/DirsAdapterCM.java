/*
 * Lists photo directories, each with a cover thumbnail, name and photo count, and inserts an ad
 * row after every four directories. getItemViewType marks every fifth position as an ad,
 * getItemCount adds one slot per four directories, and onBindViewHolder subtracts position / 5 to
 * reach the directory, so all three must change together. Ad rows get their content once, when
 * their holder is created. Directory rows load their cover through Glide with a single set of
 * request options built in the constructor.
 */
package com.cm.effect.cmadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cm.effect.R;
import com.cm.effect.cmbean.CMPhotoDirectory;
import com.core.corelibrary_v2.ad.CoreBanner;

import java.util.List;

public class DirsAdapterCM extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private List<CMPhotoDirectory> datas;
    private onItemClickLisener onItemClickLisener;
    private CoreBanner banner;
    private RequestOptions options ;

    private static final int TYPE_DIR = 3001;
    private static final int TYPE_AD = 3002;

    public DirsAdapterCM(Context context, List<CMPhotoDirectory> datas, CoreBanner banner) {
        this.context = context;
        this.datas = datas;
        this.banner = banner;
        options= new RequestOptions();
        // These calls change options itself: no fade-in and no transformation, decoding capped at
        // 800 by 800, a placeholder while loading and a broken-image drawable when the load fails.
        options.dontAnimate()
                .dontTransform()
                .override(800, 800)
                .placeholder(R.drawable.__picker_ic_photo_black_48dp)
                .error(R.drawable.__picker_ic_broken_image_black_48dp);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 4, 9, 14 and so on are ads, so each ad follows four directory rows.
        if ((position + 1) % 5 == 0) {
            return TYPE_AD;
        }else {
            return TYPE_DIR;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_DIR){

            return new DirsHolder(
                    LayoutInflater.from(context).inflate(R.layout.__picker_item_directory, parent, false));
        }else {

            View view = LayoutInflater.from(context).inflate(R.layout.item_ad, parent, false);
            // The ad is loaded only here; bind does nothing for ad holders, so a recycled ad row
            // keeps its existing ad.
            banner.load("native_dir_list", 3, (ViewGroup) view.findViewById(R.id.adRoot));

            return new AdHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DirsHolder){

            // Each ad slot before this row shifts the index by one: position 7 minus 7 / 5 = 1
            // gives directory 6.
            final int mPosition = position - position / (4 + 1);

            final DirsHolder holder1 = (DirsHolder) holder;
            final CMPhotoDirectory directory = datas.get(mPosition);
            // A null entry returns before any view is set, so the row keeps its previous image,
            // text and listener.
            if (directory == null) {
                return;
            }

            // thumbnail(0.1f) first shows a copy at a tenth of the requested size while the full
            // cover loads.
            Glide.with(context)
                    .setDefaultRequestOptions(options)
                    .load(directory.getCoverPath())
                    .thumbnail(0.1f)
                    .into(holder1.ivCover);
            holder1.tvName.setText(directory.getName());
            // Formats the directory's photo count as a plain integer using the default locale.
            holder1.tvCount.setText(String.format("%1$d",directory.getPhotos().size()));


            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLisener != null){
                        // Reports the adapter position, ad slots included, rather than mPosition:
                        // tapping row 7 reports 7, although that row shows directory 6.
                        onItemClickLisener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot per four directories: 8 directories give 10 rows with ads at 4 and 9,
        // while 3 directories give 3 rows and no ad.
        return datas.size() + datas.size() / 4;
    }

    public void setOnItemClickLisener(onItemClickLisener listener) {
        this.onItemClickLisener = listener;
    }

    public interface onItemClickLisener{
        void onItemClick(int position);
    }

    static class DirsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_dir_cover)
        public ImageView ivCover;
        @BindView(R.id.tv_dir_name)
        public TextView tvName;
        @BindView(R.id.tv_dir_count)
        public TextView tvCount;

        public DirsHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    static class AdHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adRoot)
        LinearLayout adRoot;

        AdHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
