package com.cm.effect.cmsticker.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

// SKELETON
public class ImageViewTouchBase extends ImageView {
    public enum DisplayType {NONE, FIT_TO_SCREEN}

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayType(DisplayType type) {
    }
}
