package com.cm.effect.cmsticker.view.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;

// SKELETON
public class StickerView extends View {
    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBitImage(Bitmap bitmap) {
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return new LinkedHashMap<>();
    }

    public void clear() {
    }
}
