package com.cm.effect.cmsticker.view.sticker;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * One sticker: its bitmap and its place in view coordinates.
 */
public class StickerItem {

    public Bitmap bitmap;
    public Matrix matrix = new Matrix();

    public StickerItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Whether the view point (x, y) lies on the bitmap.
     */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] < bitmap.getWidth() && point[1] >= 0 && point[1] < bitmap.getHeight();
    }
}
