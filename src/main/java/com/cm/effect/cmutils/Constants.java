package com.cm.effect.cmutils;

import android.os.Environment;

public class Constants {

    /**
     * Folder of the pictures the editor saves, under external storage; ends in "/".
     */
    public static final String MYPATH2 =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/CMEffect/";
}
