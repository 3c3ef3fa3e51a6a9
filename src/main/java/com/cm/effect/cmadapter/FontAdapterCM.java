/*
 * Lists font files by name, shows each in that font, and highlights one selected row. A tap only
 * reports a position. The owner decides what to select and calls setSelectPhoto, which rebinds
 * every row so that both the old and the new highlight update.
 */
package com.cm.effect.cmadapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cm.effect.R;

import java.util.List;

/**
 * Font file names of the "font" asset folder, each shown in its own typeface. The selected one is
 * highlighted.
 */
public class FontAdapterCM extends RecyclerView.Adapter<FontAdapterCM.FontHolder> {

    private Context context;
    /**
     * The caller's list itself is kept, not a copy, so its changes show after a notify call.
     */
    private List<String> datas;
    private onItemClickLisener onItemClickLisener;
    /**
     * Stays -1 until setSelectPhoto is called, so no row starts highlighted.
     */
    private int selectPosition = -1;

    public FontAdapterCM(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public FontHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FontHolder(LayoutInflater.from(context).inflate(R.layout.item_font, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FontHolder holder, final int position) {
        holder.tvFont.setText(datas.get(position));
        // Loads the typeface from assets/font/<name> on every bind, so each name in datas must be
        // a file there.
        holder.tvFont.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/" + datas.get(position)));
        // setSelected puts the view in its selected state, which the layout's drawables or colours
        // can then show.
        holder.tvFont.setSelected(position == selectPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickLisener != null) {
                    // Reports the position from the last bind; the listener decides whether to
                    // select it.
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
        notifyDataSetChanged();
    }

    public void setOnItemClickLisener(onItemClickLisener lisener) {
        this.onItemClickLisener = lisener;
    }

    public interface onItemClickLisener {
        void onItemClick(int position);
    }

    static class FontHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_font)
        public TextView tvFont;

        FontHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
