package com.cm.effect.cmutils;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.lifecycle.LifecycleOwner;

import com.cm.effect.R;
import com.cm.effect.cmbean.CMPhoto;
import com.cm.effect.cmbean.CMPhotoDirectory;
import com.cm.effect.cmrx.rxjava.RxJavaUtils;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Reads the media store's photos off the main thread and groups them into folders.
 */
public class MediaStoreHelper {

    /**
     * Calls back on the main thread with an "all photos" folder first, then one folder per
     * bucket, photos newest first. GIFs are left out unless args' "show_gif" is true.
     */
    public static void getPhotoDirs(final Activity activity, final Bundle args, final PhotosResultCallback callback) {
        RxJavaUtils.executeAsyncTask(new Function<Integer, List<CMPhotoDirectory>>() {
            @Override
            public List<CMPhotoDirectory> apply(Integer integer) throws Exception {
                return query(activity, args.getBoolean("show_gif"));
            }
        }).as(RxLife.as((LifecycleOwner) activity)).subscribe(new Consumer<List<CMPhotoDirectory>>() {
            @Override
            public void accept(List<CMPhotoDirectory> dirs) throws Exception {
                callback.onResultCallback(dirs);
            }
        });
    }

    private static List<CMPhotoDirectory> query(Activity activity, boolean showGif) {
        List<CMPhotoDirectory> dirs = new ArrayList<>();
        CMPhotoDirectory all = new CMPhotoDirectory(activity.getString(R.string.all_photos));
        dirs.add(all);
        // Buckets keep the order of their newest photo.
        Map<String, CMPhotoDirectory> buckets = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        String selection = showGif ? null : MediaStore.Images.Media.MIME_TYPE + "!=?";
        String[] selectionArgs = showGif ? null : new String[]{"image/gif"};
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection, selectionArgs, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                CMPhoto photo = new CMPhoto(cursor.getString(0));
                String id = cursor.getString(1);
                CMPhotoDirectory dir = buckets.get(id);
                if (dir == null) {
                    dir = new CMPhotoDirectory(cursor.getString(2));
                    buckets.put(id, dir);
                }
                dir.getPhotos().add(photo);
                all.getPhotos().add(photo);
            }
        } catch (Exception e) {
            // A failed query leaves only the "all photos" folder.
            LogUtils.d("--getPhotoDirs--" + e);
        }
        dirs.addAll(buckets.values());
        return dirs;
    }

    public interface PhotosResultCallback {
        void onResultCallback(List<CMPhotoDirectory> dirs);
    }
}
