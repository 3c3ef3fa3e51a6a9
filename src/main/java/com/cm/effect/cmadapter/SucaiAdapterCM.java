/*
 * Feeds a list of image addresses to a RecyclerView. Each bind loads the row's address with Glide
 * into the holder's image, marks the image selected when its position equals selectPosition, and
 * sends taps to the listener by position. setSelectPhoto moves the mark and rebinds every row. The
 * adapter keeps the list it was given, so a caller that changes that list must also tell the
 * adapter.
 */
package com.cm.effect.cmadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cm.effect.R;

import java.util.List;

/**
 * Material images of the editor, given by their file:///android_asset/ addresses. The selected one
 * shows a frame.
 */
public class SucaiAdapterCM extends RecyclerView.Adapter<SucaiAdapterCM.SucaiHolder> {

    private Context context;
    private List<String> datas;
    private onItemClickLisener onItemClickLisener;
    /**
     * -1 matches no position, so no row shows the frame until setSelectPhoto is called.
     */
    private int selectPosition = -1;

    public SucaiAdapterCM(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public SucaiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SucaiHolder(LayoutInflater.from(context).inflate(R.layout.item_sucai, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SucaiHolder holder, final int position) {
        Glide.with(context).load(datas.get(position)).into(holder.ivItem);
        // Set on every bind because holders are reused; without it a recycled row would keep the
        // frame of the row it showed before.
        holder.ivItem.setSelected(position == selectPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickLisener != null) {
                    // The listener is read at click time, so one set after binding still gets
                    // taps; the position is the one captured when the row was bound.
                    onItemClickLisener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Marks the item at position as selected; -1 selects none.
     */
    public void setSelectPhoto(int position) {
        selectPosition = position;
        // A full refresh redraws both the row that lost the frame and the one that gained it.
        notifyDataSetChanged();
    }

    public void setOnItemClickLisener(onItemClickLisener lisener) {
        this.onItemClickLisener = lisener;
    }

    public interface onItemClickLisener {
        void onItemClick(int position);
    }

    static class SucaiHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_sucai)
        public ImageView ivItem;

        SucaiHolder(@NonNull View view) {
            super(view);
            // Fills ivItem through the generated SucaiAdapterCM$SucaiHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
