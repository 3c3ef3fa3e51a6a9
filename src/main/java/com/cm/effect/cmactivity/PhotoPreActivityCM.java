/*
 * Previews one picture and runs one action, chosen by type, from the right button. initDate is
 * called once from the base onCreate. It loads both ads, reads path and type from the launching
 * intent, picks the button label and hands the path to Glide. The right button and back both go
 * through CoreSDK.showThenDoSth with the interstitial manager, so doAction or finish runs inside
 * the callback passed to that call. doAction branches on type, and the edit branch first copies
 * the picture into the cache folder.
 */
package com.cm.effect.cmactivity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cm.effect.R;
import com.cm.effect.cmutils.BitmapUtil;
import com.core.corelibrary_v2.CoreSDK;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows the picture at extra "path". The right button depends on extra "type": 0 (gallery) and
 * 3 (camera) edit a copy, 1 (just saved) goes on to SaveSuccessActivityCM, 2 (creations) deletes
 * the picture and returns "isdelete".
 */
public class PhotoPreActivityCM extends CMBaseActivity {

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;

    private String path;
    /**
     * Read once in initDate; a missing extra gives 0, which is the edit case.
     */
    private int type;

    @Override
    protected int bindLayout() {
        return R.layout.activity_photo_pre;
    }

    @Override
    protected void initDate() {
        super.initDate();
        insertManager.load("insert_photo_pre");
        nativeManager.load("native_photo_pre", 1, llAd);
        path = getIntent().getStringExtra("path");
        type = getIntent().getIntExtra("type", 0);
        // Any type other than 1 or 2, such as 0 or 3, gets the edit label, matching the default
        // branch of doAction.
        tvRight.setText(type == 1 ? R.string.done : type == 2 ? R.string.delete : R.string.edit);
        Glide.with(this).load(path).into(ivPhoto);
    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_right:
                // Nothing happens on this tap until showThenDoSth calls back, and the callback
                // then runs doAction.
                CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        doAction();
                        return null;
                    }
                });
                break;
        }
    }

    private void doAction() {
        switch (type) {
            case 1:
                // This screen stays open underneath; only the delete branch finishes it.
                startActivity(new Intent(this, SaveSuccessActivityCM.class));
                break;
            case 2:
                BitmapUtil.deleteBitmap(this, new File(path));
                Intent data = new Intent();
                data.putExtra("isdelete", true);
                // The caller sees RESULT_OK with isdelete set to true and can drop the picture
                // from its list.
                setResult(RESULT_OK, data);
                finish();
                break;
            default:
                // The editor deletes the file it gets when it closes, so it gets a copy.
                File copy = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
                try {
                    copy(new File(path), copy);
                } catch (IOException e) {
                    // When the copy fails, the editor is not opened and this screen stays.
                    Toast.makeText(this, R.string.image_select_fail, Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(this, PhotoEditActivityCM.class);
                // The editor gets the copy's absolute path under "imagurl", never the original
                // path.
                intent.putExtra("imagurl", copy.getAbsolutePath());
                startActivity(intent);
                break;
        }
    }

    /**
     * Copies byte for byte, and try-with-resources closes both streams even when read or write
     * throws. Each pass writes what read returned. For example, a 20000-byte file whose reads fill
     * the buffer each time goes out as 8192, 8192 and 3616 bytes; read then returns -1 and the
     * loop stops.
     */
    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }

    @Override
    public void onBackPressed() {
        CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return null;
            }
        });
    }
}
