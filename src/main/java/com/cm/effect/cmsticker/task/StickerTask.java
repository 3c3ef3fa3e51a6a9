package com.cm.effect.cmsticker.task;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;

import com.cm.effect.cmactivity.PhotoEditActivityCM;

/**
 * Draws onto a copy of the source bitmap. handleImage gets the matrix that maps view coordinates
 * onto the bitmap: the inverse of the picture's display matrix.
 */
public abstract class StickerTask extends AsyncTask<Bitmap, Void, Bitmap> {

    private PhotoEditActivityCM mContext;
    private Matrix mImageMatrix;

    public StickerTask(Activity activity) {
        mContext = (PhotoEditActivityCM) activity;
    }

    @Override
    protected void onPreExecute() {
        // Read on the main thread, as the picture shows now.
        mImageMatrix = new Matrix(mContext.mainView.getImageMatrix());
    }

    @Override
    protected Bitmap doInBackground(Bitmap... params) {
        Bitmap result = params[0].copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Matrix m = new Matrix();
        mImageMatrix.invert(m);
        handleImage(canvas, m);
        return result;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onPostResult(result);
    }

    public abstract void handleImage(Canvas canvas, Matrix m);

    public abstract void onPostResult(Bitmap result);
}
