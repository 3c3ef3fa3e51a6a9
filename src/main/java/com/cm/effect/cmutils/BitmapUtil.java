package com.cm.effect.cmutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /**
     * Writes the bitmap as a JPEG to Constants.MYPATH2 + name, making the folder, and tells the
     * media store.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, String name) {
        File dir = new File(Constants.MYPATH2);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            LogUtils.d("--saveBitmap--" + e);
            return;
        }
        scan(context, file);
    }

    /**
     * Deletes the file and tells the media store.
     */
    public static void deleteBitmap(Context context, File file) {
        if (file.delete()) {
            scan(context, file);
        }
    }

    private static void scan(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
