package com.cm.effect.cmsticker.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

// SKELETON
public class ImageViewTouch extends ImageViewTouchBase {
    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
