package com.cm.effect.cmsticker.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The editor's picture view. It has no zoom gestures; see ImageViewTouchBase for the display.
 */
public class ImageViewTouch extends ImageViewTouchBase {

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
