/*
 * Screen listing the .jpg files of Constants.MYPATH2 in a three-column grid, with a loading dialog
 * shown until the list arrives. initDate builds the empty datas list and the adapter, then
 * getSDImage collects the paths through RxJavaUtils.executeAsyncTask, and the subscriber copies
 * them into datas. Tapping an item stores its index in clickpostion and opens PhotoPreActivityCM
 * for a result; when that result carries isdelete, the entry at that index is removed. Both exits
 * run finish() inside a CoreSDK.showThenDoSth callback.
 */
package com.cm.effect.cmactivity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cm.effect.R;
import com.cm.effect.cmadapter.CMCreationAdapter;
import com.cm.effect.cmdialog.CMLoadingProgressDialog;
import com.cm.effect.cmrx.rxjava.RxJavaUtils;
import com.cm.effect.cmutils.Constants;
import com.cm.effect.cmview.ReyclerViewItemDecoration;
import com.core.corelibrary_v2.CoreSDK;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MyCreationActivityCM extends CMBaseActivity {

    @Override
    protected void initDate() {
        super.initDate();
        insertManager.load("insert_photo_my");
        nativeManager.load("native_photo_my", 1, llAD);
        dialog = new CMLoadingProgressDialog(this);
        dialog.show();
        tvTitle.setText(R.string.creation);
        tvTitle.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        datas = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every tenth position (9, 19, 29 and so on) takes all three columns, and every
                // other position takes one.
                if ((position + 1) % 10 == 0) {
                    return 3;
                }
                return 1;
            }
        });
        rv.setLayoutManager(manager);
        rv.addItemDecoration(new ReyclerViewItemDecoration(this));
        adapter = new CMCreationAdapter(this, nativeManager, datas);
        rv.setAdapter(adapter);
        getSDImage();
    }

    private void getSDImage() {
        fileFilter = new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                // The suffix check is case-sensitive, so .JPG or .jpeg files are not listed.
                return pathname.getName().endsWith(".jpg");
            }
        };
        // as(RxLife.as(this)) ties the subscription to this activity's lifecycle.
        RxJavaUtils.executeAsyncTask(new Function<Integer, List<String>>() {
            @Override
            public List<String> apply(Integer integer) throws Exception {
                // This local list hides the field. The field changes only in the subscriber below.
                List<String> datas = new ArrayList<>();
                File dir = new File(Constants.MYPATH2);
                // If the path is not an existing directory, an empty list comes back.
                if (dir.isDirectory()) {
                    File[] files = dir.listFiles(fileFilter);
                    for (File file : files) {
                        datas.add(file.getAbsolutePath());
                    }
                }
                return datas;
            }
        }).as(RxLife.as(this)).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> strings) throws Exception {
                // The field list is emptied and refilled in place, then the whole grid is redrawn
                // and the dialog closed.
                datas.clear();
                datas.addAll(strings);
                adapter.notifyDataSetChanged();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On error only the dialog closes, and the grid keeps its old contents, which are
                // empty on the first load.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

    }

    @Override
    protected void initLisener() {
        super.initLisener();
        // Uses the adapter made in initDate. The tapped position is taken directly as the index
        // into datas.
        adapter.setOnItemClickLisener(new CMCreationAdapter.onItemClickLisener() {
            @Override
            public void onItemClick(int position) {
                clickpostion = position;
                goPhotoPre(datas.get(clickpostion));
            }
        });
    }

    private FileFilter fileFilter;
    /**
     * Index of the last tapped item, used to remove it when the preview reports a delete.
     */
    private int clickpostion;
    private List<String> datas;
    private CMCreationAdapter adapter;
    private CMLoadingProgressDialog dialog;
    private final int REQUEST_PRE = 100;

    private void goPhotoPre(final String path) {
        CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent(MyCreationActivityCM.this, PhotoPreActivityCM.class);
                intent.putExtra("path", path);
                // Mode 2 is sent from here, while the main screen's camera result sends 3.
                intent.putExtra("type", 2);
                startActivityForResult(intent, REQUEST_PRE);
                return null;
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent changes nothing. When isdelete is true, the entry at clickpostion
        // is removed, which assumes datas has not been reloaded since the tap.
        if (requestCode == REQUEST_PRE && data != null) {
            if (data.getBooleanExtra("isdelete", false)) {
                datas.remove(clickpostion);
                adapter.notifyDataSetChanged();
            }
        }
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

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_ad_head)
    LinearLayout llAD;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_creation_m;
    }
}
