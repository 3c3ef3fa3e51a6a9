package com.cm.effect.cmsticker.view.sticker;

import android.graphics.Bitmap;
import android.graphics.Matrix;

// SKELETON
public class StickerItem {
    public Bitmap bitmap;
    public Matrix matrix;
}
