package com.cm.effect.cmsticker.task;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;

// SKELETON
public abstract class StickerTask extends AsyncTask<Bitmap, Void, Bitmap> {
    public StickerTask(Activity activity) {
    }

    @Override
    protected Bitmap doInBackground(Bitmap... bitmaps) {
        return null;
    }

    public abstract void handleImage(Canvas canvas, Matrix m);

    public abstract void onPostResult(Bitmap result);
}
