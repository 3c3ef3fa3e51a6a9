package com.cm.effect.cmutils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

// SKELETON
public class BitmapUtil {
    public static void saveBitmap(Context context, Bitmap bitmap, String name) {
    }

    public static void deleteBitmap(Context context, File file) {
    }
}
