package com.cm.effect.cmsticker.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows its picture through the image matrix: FIT_TO_SCREEN fits and centres it in the view, NONE
 * leaves it at scale 1 in the top-left corner. The matrix is worked out again when the size or the
 * picture changes; getImageMatrix() gives it.
 */
public class ImageViewTouchBase extends ImageView {

    public enum DisplayType {NONE, FIT_TO_SCREEN}

    private DisplayType mDisplayType = DisplayType.NONE;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        mDisplayType = type;
        updateMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        Matrix matrix = new Matrix();
        Drawable drawable = getDrawable();
        // The enum check also covers the call from ImageView's constructor, before the field is set.
        if (drawable != null && mDisplayType == DisplayType.FIT_TO_SCREEN && getWidth() > 0) {
            float dw = drawable.getIntrinsicWidth();
            float dh = drawable.getIntrinsicHeight();
            float scale = Math.min(getWidth() / dw, getHeight() / dh);
            matrix.setScale(scale, scale);
            matrix.postTranslate((getWidth() - dw * scale) / 2, (getHeight() - dh * scale) / 2);
        }
        setImageMatrix(matrix);
    }
}
