/*
 * Shows fourteen fixed colour swatches and reports a tapped swatch as its hex string. The list
 * never changes, so adapter positions and the COLORS array stay aligned. The listener is optional
 * and is set separately.
 */
package com.cm.effect.cmadapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cm.effect.R;

/**
 * Fixed palette of text colours; a click hands on the "#RRGGBB" string.
 */
public class ColorAdapterCM extends RecyclerView.Adapter<ColorAdapterCM.ColorHolder> {

    /**
     * Every entry uses the "#RRGGBB" form that Color.parseColor accepts, and the item count is
     * this array's length, 14.
     */
    private static final String[] COLORS = {"#FFFFFF", "#000000", "#9E9E9E", "#F44336", "#E91E63", "#9C27B0",
            "#3F51B5", "#2196F3", "#00BCD4", "#4CAF50", "#CDDC39", "#FFEB3B", "#FF9800", "#795548"};

    private Context context;
    private onItemClickLisener onItemClickLisener;

    public ColorAdapterCM(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColorHolder(LayoutInflater.from(context).inflate(R.layout.item_color, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ColorHolder holder, final int position) {
        // Parsed again on every bind; position 3, for example, paints "#F44336".
        holder.vColor.setBackgroundColor(Color.parseColor(COLORS[position]));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that happen before a listener is set are ignored.
                if (onItemClickLisener != null) {
                    // The captured position stays correct because this fixed list never inserts or
                    // moves items.
                    onItemClickLisener.onItemClick(COLORS[position]);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return COLORS.length;
    }

    public void setOnItemClickLisener(onItemClickLisener lisener) {
        this.onItemClickLisener = lisener;
    }

    public interface onItemClickLisener {
        void onItemClick(String data);
    }

    static class ColorHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.v_color)
        public View vColor;

        ColorHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
