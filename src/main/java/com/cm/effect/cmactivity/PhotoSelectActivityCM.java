/*
 * Shows the photos of one directory, received as the serializable "data" intent extra, in a
 * four-column grid, and opens a tapped photo in PhotoPreActivityCM. initDate loads both ad
 * managers, reads the directory and builds the grid with PhotoAdapterCM, which is handed the same
 * datas list and nativeManager. initLisener needs the adapter that initDate creates; it maps a
 * tapped grid position back to an index into datas. Back, the right icon and opening a preview
 * each run their action inside the callback passed to CoreSDK.showThenDoSth with insertManager,
 * not directly.
 */
package com.cm.effect.cmactivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cm.effect.R;
import com.cm.effect.cmadapter.PhotoAdapterCM;
import com.cm.effect.cmbean.CMPhoto;
import com.cm.effect.cmbean.CMPhotoDirectory;
import com.cm.effect.cmview.ReyclerViewItemDecoration;
import com.core.corelibrary_v2.CoreSDK;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PhotoSelectActivityCM extends CMBaseActivity{

    @BindView(R.id.ll_ad_head)
    LinearLayout llAd;
    @BindView(R.id.iv_right)
    ImageView ivSave;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;

    /**
     * The same list instance is handed to the adapter, so the click indexes computed below address
     * exactly what the grid shows.
     */
    private List<CMPhoto> datas;
    private CMPhotoDirectory directory;
    private PhotoAdapterCM adapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_photo_select;
    }


    @Override
    protected void initDate() {
        super.initDate();

        // The right toolbar icon is hidden on this screen, though its click handler stays bound.
        ivSave.setVisibility(View.GONE);
        insertManager.load("insert_photo_select");
        nativeManager.load("native_photo_select", 1, llAd);

        directory = (CMPhotoDirectory) getIntent().getSerializableExtra("data");

        // Without a directory extra, nothing is bound to the grid and datas and adapter stay
        // unset.
        if (directory == null){
            return;
        }

        datas = directory.getPhotos();
        adapter = new PhotoAdapterCM(this,datas,nativeManager);
        int spanCount = 4;
        GridLayoutManager manager = new GridLayoutManager(this, spanCount);
        // Slots whose 1-based position is a multiple of 17 take all 4 columns: positions 16 and 33
        // each fill a whole row, and every other slot takes one cell.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // every 17th item is a full-width ad
                return (position + 1) % 17 == 0 ? spanCount : 1;
            }
        });
        rvPhoto.setLayoutManager(manager);
        rvPhoto.addItemDecoration(new ReyclerViewItemDecoration(this));
        rvPhoto.setAdapter(adapter);
    }

    @Override
    protected void initLisener() {
        super.initLisener();

        adapter.setOnItemClickLisener(new PhotoAdapterCM.onItemClickLisener() {
            @Override
            public void onItemClick(int position) {

                // Subtracts one slot for every 17 before the position to get a datas index: grid
                // position 20 minus 20 / 17 = 1 gives index 19, while position 10 stays 10.
                position=position - position / 17;

                final CMPhoto cmPhoto = datas.get(position);
                if (cmPhoto == null){
                    return;
                }
                goPhotoPre(cmPhoto.getPath());
            }
        });

    }

    private void goPhotoPre(final String path) {

        // A null or empty path shows a failure toast instead of opening the preview.
        if (TextUtils.isEmpty(path)){
            Toast.makeText(this,R.string.image_select_fail,Toast.LENGTH_SHORT).show();
            return;
        }
        // The preview is started only when showThenDoSth invokes this callback, which captures
        // path as a final parameter.
        CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent(PhotoSelectActivityCM.this, PhotoPreActivityCM.class);
                intent.putExtra("path",path);
                intent.putExtra("type",0);
                startActivity(intent);
                return null;
            }
        });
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

    @OnClick(R.id.iv_right)
    public void onViewClicked() {
        CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return null;
            }
        });
    }
}
