/*
 * Screen listing photo folders obtained from MediaStoreHelper.getPhotoDirs, called with show_gif
 * set to false, and opening PhotoSelectActivityCM for the chosen folder. initDate creates the
 * dialog, the list and the adapter before calling getPhotos. getPhotos shows the dialog and, in
 * its callback, replaces the list contents and hides the dialog. Adapter positions are mapped back
 * to list indexes before lookup, and every navigation or exit runs inside a CoreSDK.showThenDoSth
 * callback.
 */
package com.cm.effect.cmactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cm.effect.R;
import com.cm.effect.cmadapter.DirsAdapterCM;
import com.cm.effect.cmbean.CMPhotoDirectory;
import com.cm.effect.cmdialog.CMLoadingProgressDialog;
import com.cm.effect.cmutils.LogUtils;
import com.cm.effect.cmutils.MediaStoreHelper;
import com.core.corelibrary_v2.CoreSDK;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PhotoDirListActivityCM extends CMBaseActivity {

    @Override
    protected void initDate() {
        super.initDate();
        insertManager.load("insert_dir_select");
        nativeManager.load("native_dir_select", 1, llAd);
        dialog = new CMLoadingProgressDialog(this);
        // The right icon is bound as ivSave and hidden on this screen.
        ivSave.setVisibility(View.GONE);
        datas = new ArrayList<>();
        dirsAdapter = new DirsAdapterCM(this, datas, nativeManager);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvDirs.setLayoutManager(manager);
        rvDirs.setAdapter(dirsAdapter);
        getPhotos();
    }

    @Override
    protected void initLisener() {
        super.initLisener();
        dirsAdapter.setOnItemClickLisener(new DirsAdapterCM.onItemClickLisener() {
            @Override
            public void onItemClick(int position) {
                // One index is dropped for every full five adapter positions, so 3 stays 3, 7
                // becomes 6 and 12 becomes 10.
                int finalPosition = position - position / 5;
                CMPhotoDirectory data = datas.get(finalPosition);
                if (data != null) {
                    goPhoto(data);
                }
            }
        });
    }

    private void goPhoto(final CMPhotoDirectory data) {
        CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent(PhotoDirListActivityCM.this, PhotoSelectActivityCM.class);
                // The whole CMPhotoDirectory travels as the extra data, so it has to be Parcelable
                // or Serializable for this putExtra to compile.
                intent.putExtra("data", data);
                startActivity(intent);
                return null;
            }
        });

    }

    private CMLoadingProgressDialog dialog;

    private void getPhotos() {
        // Checked first so the one dialog instance is shown only once per load.
        if (!dialog.isShowing()) {
            dialog.show();
            LogUtils.d("----show--dialog--");
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("show_gif", false);
        MediaStoreHelper.getPhotoDirs(this, bundle, new MediaStoreHelper.PhotosResultCallback() {
            @Override
            public void onResultCallback(List<CMPhotoDirectory> dirs) {
                LogUtils.d("----onResultCallback--" + dirs.get(0).getPhotos().size());
                // The list is refilled in place and the adapter redrawn before the dialog is
                // closed.
                datas.clear();
                datas.addAll(dirs);
                dirsAdapter.notifyDataSetChanged();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    private List<CMPhotoDirectory> datas;
    private DirsAdapterCM dirsAdapter;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. The screen closes only when the callback runs
        // finish().
        CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return null;
            }
        });

    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return null;
            }
        });

    }

    @BindView(R.id.rv_dirs)
    RecyclerView rvDirs;
    @BindView(R.id.ll_ad_head)
    LinearLayout llAd;
    @BindView(R.id.iv_right)
    ImageView ivSave;

    @Override
    protected int bindLayout() {
        return R.layout.activity_photo_dir_list;
    }
}
