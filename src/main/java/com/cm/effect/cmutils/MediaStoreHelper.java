package com.cm.effect.cmutils;

import android.app.Activity;
import android.os.Bundle;

import com.cm.effect.cmbean.CMPhotoDirectory;

import java.util.List;

// SKELETON
public class MediaStoreHelper {
    public static void getPhotoDirs(Activity activity, Bundle args, PhotosResultCallback callback) {
    }

    public interface PhotosResultCallback {
        void onResultCallback(List<CMPhotoDirectory> dirs);
    }
}
