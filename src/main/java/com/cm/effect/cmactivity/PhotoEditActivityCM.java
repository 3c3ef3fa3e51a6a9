/*
 * Edits one image and saves it with stickers. The activity loads the image passed in the "imagurl"
 * extra into a zoomable view. Six tool buttons share the postion field through setSelector. The
 * chosen tool decides which asset folder fills the shared sucaidatas list, and whether tapping an
 * item adds it as an image sticker. Text is turned into a sticker by drawing the EditText into a
 * bitmap. Saving runs SaveStickersTask on the current base bitmap, draws every sticker onto it,
 * resets the editing state, writes the result and opens PhotoPreActivityCM; the loading dialog
 * covers each async step and blocks the back key.
 */
package com.cm.effect.cmactivity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cm.effect.R;
import com.cm.effect.cmadapter.ColorAdapterCM;
import com.cm.effect.cmadapter.FontAdapterCM;
import com.cm.effect.cmadapter.SucaiAdapterCM;
import com.cm.effect.cmdialog.CMAd_Dialog;
import com.cm.effect.cmdialog.CMLoadingProgressDialog;
import com.cm.effect.cmrx.rxjava.RxJavaUtils;
import com.cm.effect.cmsticker.task.StickerTask;
import com.cm.effect.cmsticker.view.imagezoom.ImageViewTouch;
import com.cm.effect.cmsticker.view.imagezoom.ImageViewTouchBase;
import com.cm.effect.cmsticker.view.sticker.StickerItem;
import com.cm.effect.cmsticker.view.sticker.StickerView;
import com.cm.effect.cmutils.BeautyUtil;
import com.cm.effect.cmutils.BitmapUtil;
import com.cm.effect.cmutils.Constants;
import com.cm.effect.cmutils.LogUtils;
import com.cm.effect.cmview.ColorRecyclerViewItemDecoration;
import com.cm.effect.cmview.SucaiRecyclerViewItemDecoration;
import com.core.corelibrary_v2.CoreSDK;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PhotoEditActivityCM extends CMBaseActivity {

    /**
     * Path or URI of the image to edit, read from the "imagurl" extra. It is also handed to the
     * preview as "cutpath" and deleted as a file in onDestroy.
     */
    private String imagurl;

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_ad_head)
    LinearLayout llAd;
    /**
     * Shows the working image. It is public because SaveStickersTask and StickerTask code may
     * reach it through the activity.
     */
    @BindView(R.id.ivt)
    public ImageViewTouch mainView;
    @BindView(R.id.iv_smoke_white)
    ImageView ivSmokeWhite;
    @BindView(R.id.iv_magic)
    ImageView ivMagic;
    @BindView(R.id.iv_smoke_color)
    ImageView ivSmokeColor;
    @BindView(R.id.iv_a)
    ImageView ivA;
    @BindView(R.id.iv_smoke_colors)
    ImageView ivSmokeColors;
    @BindView(R.id.iv_text)
    ImageView ivText;
    @BindView(R.id.rv_sucai)
    RecyclerView rvSucai;
    /**
     * Holds every image and text sticker added so far; SaveStickersTask reads its bank and clears
     * it after a save.
     */
    @BindView(R.id.sv)
    StickerView sv;
    @BindView(R.id.iv_edit_color)
    ImageView ivEditColor;
    @BindView(R.id.iv_edit_font)
    ImageView ivEditFont;
    @BindView(R.id.rv_edit_font)
    RecyclerView rvEditFont;
    @BindView(R.id.rv_edit_color)
    RecyclerView rvEditColor;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.et_edit)
    EditText etEdit;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;

    private boolean flag = false;
    /**
     * Tool buttons in the index order used by setSelector and onViewClicked: 0 smoke white, 1
     * magic, 2 smoke color, 3 a, 4 smoke colors, 5 text.
     */
    private List<ImageView> imageViews;
    private List<String> fonts;//字体
    private FontAdapterCM fontAdapter;//字体适配器
    private ColorAdapterCM colorAdapter;//颜色适配器
    /**
     * The same list instance is given to sucaiAdapter, so the show methods clear and refill it in
     * place and then notify the adapter instead of replacing it.
     */
    private List<String> sucaidatas;//贴纸素材数据
    private SucaiAdapterCM sucaiAdapter;//贴纸素材适配器
    /**
     * Open tool: -1 none, 0 to 5 a button index from imageViews, 6 the font or color sub-panel of
     * the text tool. onBackPressed uses this to decide whether to close a panel or ask to exit.
     */
    private int postion = -1;//哪个素材
    /**
     * Shared loading dialog. Most async steps show it only if it is hidden and dismiss it only if
     * it is showing, so overlapping calls never show it twice.
     */
    private CMLoadingProgressDialog dialog;

    /**
     * Image as first loaded by Glide and then replaced by changeMainBitmap; filters and overlays
     * are always computed from this bitmap, not from chuli.
     */
    private Bitmap mainBitmap;
    /**
     * Counts edits recorded through increaseOpTimes.
     */
    private int mOpTimes = 0;
    private boolean isBeenSaved = false;//是否保存过了
    /**
     * Latest save task, kept so a new save can cancel a previous one that is still running.
     */
    private SaveStickersTask mSaveTask;

    //上一个合成的
    private String imageurl_zaizhi = null;
    //滤镜集合
    private List<float[]> mColorMatrixList;
    //当前滤镜
    private int postion_filter = -1;
    //上一个处理过的
    private Bitmap chuli = null;

    /**
     * Sets up ads, loads the image and builds the three lists. The dialog stays up until Glide
     * either delivers the bitmap or fails.
     */
    @Override
    protected void initDate() {
        super.initDate();
        insertManager.load("insert_photo_edit");
        nativeManager.load("native_photo_edit", 1, llAd);
        ivRight.setImageResource(R.drawable.iv_save);
        dialog = new CMLoadingProgressDialog(this);
        dialog.show();
        // May be null if the caller left the extra out; Glide then goes to onLoadFailed.
        imagurl = getIntent().getStringExtra("imagurl");
        // SimpleTarget receives the decoded bitmap itself rather than drawing it into a view, so
        // it can be kept in mainBitmap for later filtering and saving.
        Glide.with(PhotoEditActivityCM.this).asBitmap().load(imagurl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (resource != null) {
                    mainBitmap = resource;
                    mainView.setImageBitmap(mainBitmap);
                    // FIT_TO_SCREEN scales the whole image to the view on first load;
                    // changeMainBitmap later uses NONE instead.
                    mainView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (dialog.isShowing())
                    dialog.dismiss();
                // A failed load closes the editor, because there is no image to edit.
                Toast.makeText(PhotoEditActivityCM.this, R.string.image_select_fail, Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        // Insertion order must match the indices passed to setSelector in onViewClicked, or the
        // wrong button would be highlighted.
        imageViews = new ArrayList<>();
        imageViews.add(ivSmokeWhite);
        imageViews.add(ivMagic);
        imageViews.add(ivSmokeColor);
        imageViews.add(ivA);
        imageViews.add(ivSmokeColors);
        imageViews.add(ivText);

        // Fills the filter table that getFilterBitmap indexes with postion_filter.
        initColorMatrix();

        sucaidatas = new ArrayList<>();
        sucaiAdapter = new SucaiAdapterCM(this, sucaidatas);
        // The sticker list scrolls horizontally; each item is an asset URI that Glide loads.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSucai.setLayoutManager(manager);
        rvSucai.addItemDecoration(new SucaiRecyclerViewItemDecoration(this));
        rvSucai.setAdapter(sucaiAdapter);

        fonts = new ArrayList<>();
        fontAdapter = new FontAdapterCM(this, fonts);
        // The font list holds only asset file names; the "font/" prefix is added when a font is
        // picked.
        rvEditFont.setLayoutManager(new LinearLayoutManager(this));
        rvEditFont.setAdapter(fontAdapter);

        colorAdapter = new ColorAdapterCM(this);
        // Six colors per row.
        rvEditColor.setLayoutManager(new GridLayoutManager(this, 6));
        rvEditColor.addItemDecoration(new ColorRecyclerViewItemDecoration(this));
        rvEditColor.setAdapter(colorAdapter);
    }

    /**
     * Builds the 18 color matrices in a fixed order. A postion_filter of 0 picks the first entry
     * and 17 picks the last; -1 means no filter.
     */
    private void initColorMatrix() {
        mColorMatrixList = new ArrayList<>();
        mColorMatrixList.add(BeautyUtil.COLOR_MATRIX_HEI_BAI);
        mColorMatrixList.add(BeautyUtil.COLOR_MATRIX_HUAI_JIU);
        mColorMatrixList.add(BeautyUtil.COLOR_MATRIX_GE_TE);
        mColorMatrixList.add(BeautyUtil.COLOR_MATRIX_DAN_YA);
        mColorMatrixList.add(BeautyUtil.COLOR_MATRIX_LAN_DIAO);
        mColorMatrixList.add(BeautyUtil.COLOR_MATRIX_GUANG_YUN);
        mColorMatrixList.add(BeautyUtil.COLOR_MATRIX_MENG_HUAN);
        mColorMatrixList.add(BeautyUtil.COLOR_MATRIX_JIU_HONG);
        mColorMatrixList.add(BeautyUtil.COLOR_MATRIX_FAN_SE);
        mColorMatrixList.add(BeautyUtil.COLOR_MATRIX_HU_GUANG);
        mColorMatrixList.add(BeautyUtil.COLOR_MATRIX_HE_PIAN);
        mColorMatrixList.add(BeautyUtil.COLOR_MATRIX_FU_GU);
        mColorMatrixList.add(BeautyUtil.COLOR_MATRIX_FAN_HUANG);
        mColorMatrixList.add(BeautyUtil.COLOR_MATRIX_CHUAN_TONG);
        mColorMatrixList.add(BeautyUtil.COLOR_MATRIX_JIAO_PIAN);
        mColorMatrixList.add(BeautyUtil.COLOR_MATRIX_RUI_SE);
        mColorMatrixList.add(BeautyUtil.COLOR_MATRIX_QING_NING);
        mColorMatrixList.add(BeautyUtil.COLOR_MATRIX_LANG_MAN);
    }

    /**
     * Wires item clicks for the three adapters. It uses adapters created in initDate, so it must
     * run after initDate.
     */
    @Override
    protected void initLisener() {
        super.initLisener();
        sucaiAdapter.setOnItemClickLisener(new SucaiAdapterCM.onItemClickLisener() {
            @Override
            public void onItemClick(int position) {
                //选中
                sucaiAdapter.setSelectPhoto(position);
                // Only the five asset tools (0 to 4) turn a tapped item into a sticker. Text (5)
                // and the font or color panel (6) never do. For example, after ll_a sets postion
                // 3, tapping item 2 loads sucaidatas.get(2) and adds it. Note that position is the
                // adapter row and postion is the tool.
                if (postion == 0 || postion == 1 || postion == 2 || postion == 3 || postion == 4) {
                    Glide.with(PhotoEditActivityCM.this).asBitmap().load(sucaidatas.get(position)).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The sticker is added once Glide has decoded the asset; a failed load
                            // adds nothing.
                            addImageSticker(resource);
                        }
                    });
                }
            }
        });
        fontAdapter.setOnItemClickLisener(new FontAdapterCM.onItemClickLisener() {
            @Override
            public void onItemClick(int position) {
                //选中
                fontAdapter.setSelectPhoto(position);
                // Builds the typeface from the same asset folder that showFontView listed, so the
                // name at this row resolves to "font/<name>".
                Typeface typeface = Typeface.createFromAsset(getAssets(), "font/" + fonts.get(position));
                etEdit.setTypeface(typeface);
            }
        });
        colorAdapter.setOnItemClickLisener(new ColorAdapterCM.onItemClickLisener() {
            @Override
            public void onItemClick(String data) {
                // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a known color name, and
                // throws IllegalArgumentException for anything else.
                etEdit.setTextColor(Color.parseColor(data));
            }
        });
    }

    /**
     * Starts the save. The last composite from addZaiZhiAndFilter is preferred as the base;
     * without one, the loaded image is used.
     */
    public void applyStickers() {
        Bitmap srcBitmap;
        if (chuli != null) {
            srcBitmap = chuli;
        } else {
            srcBitmap = mainBitmap;
        }

        // Any earlier save task is asked to cancel before a new one starts, so two saves do not
        // run against the same sticker view.
        if (mSaveTask != null) {
            mSaveTask.cancel(true);
        }
        mSaveTask = new SaveStickersTask(this);
        // A new cached thread pool is created for each save. The base bitmap is the task's only
        // argument.
        mSaveTask.executeOnExecutor(Executors.newCachedThreadPool(), srcBitmap);
        // The dialog is dismissed later by onPostResult: after saving when there is a result, or
        // at once when the result is null.
        if (!dialog.isShowing())
            dialog.show();
    }

    //合并两张图片
    private Bitmap mergeBitmap(Bitmap firstBitmap, Bitmap secondBitmap) {
        // The output takes the size and config of firstBitmap. secondBitmap is drawn unscaled at
        // the top-left over it, so it must already match in size; for example, a 400x300 overlay
        // on a 1000x800 base covers only the top-left 400x300.
        LogUtils.d("-firstBitmap-w-h-" + firstBitmap.getWidth() + "-" + firstBitmap.getHeight());
        LogUtils.d("-secondBitmap-w-h-" + secondBitmap.getWidth() + "-" + secondBitmap.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(firstBitmap.getWidth(), firstBitmap.getHeight(),
                firstBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(firstBitmap, new Matrix(), null);
        canvas.drawBitmap(secondBitmap, 0, 0, null);
        return bitmap;
    }

    /**
     * 在主图上应用滤镜并叠加素材图片
     */
    private void addZaiZhiAndFilter() {
        // Builds a new composite: the chosen filter is applied to mainBitmap, then the last chosen
        // smoke_white overlay is stretched over it, and the result becomes chuli. Each stage falls
        // back to the previous one when it yields nothing.
        if (!dialog.isShowing())
            dialog.show();
        RxJavaUtils.executeAsyncTask(new Function<Integer, Bitmap>() {
            @Override
            public Bitmap apply(Integer integer) throws Exception {
                // Always starts from mainBitmap, so filters do not stack across calls.
                Bitmap source = Bitmap.createBitmap(mainBitmap);
                //滤镜
                if (postion_filter != -1) {
                    source = getFilterBitmap(source);
                }
                LogUtils.d("--getFilterBitmap--" + source);

                // With no overlay chosen, the filtered image (or the plain one) is the result.
                if (imageurl_zaizhi == null)
                    return source;
                // Only the last path segment is kept and looked up in the smoke_white folder. For
                // example, ".../smoke_white/x.png" gives "x.png".
                String[] imgs = imageurl_zaizhi.split("/");
                Bitmap bitmap2 = getImageFromAssetsFile(imgs[imgs.length - 1]);
                LogUtils.d("--getImageFromAssetsFile--" + bitmap2);
                if (bitmap2 == null) {
                    return source;
                }
                //缩放
                Bitmap abitmap2 = zoomImg(bitmap2, source.getWidth(), source.getHeight());
                if (bitmap2 != null && !bitmap2.isRecycled())
                    bitmap2.recycle();
                LogUtils.d("--zoomImg--" + abitmap2);
                // If scaling or merging returns null, the source from the filter stage is
                // returned, so the caller always gets a bitmap unless an exception is thrown.
                if (abitmap2 != null) {
                    //缩放完成进行合成
                    Bitmap mergebitam = mergeBitmap(source, abitmap2);
                    if (abitmap2 != null && !abitmap2.isRecycled())
                        abitmap2.recycle();
                    LogUtils.d("--mergeBitmap--" + mergebitam);
                    if (mergebitam != null)
                        return mergebitam;
                }
                return source;
            }
        }).as(RxLife.as(PhotoEditActivityCM.this)).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                // Later saves start from this composite instead of mainBitmap.
                chuli = bitmap;
                mainView.setImageBitmap(bitmap);
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On error chuli and the view are left as they were; the error is only logged.
                if (dialog.isShowing())
                    dialog.dismiss();
                LogUtils.d("--addZaiZhiAndFilter--" + throwable.toString());
            }
        });
    }

    /**
     * Scales each axis on its own, so the aspect ratio is not kept. For example, 500x250 into
     * 1000x1000 gives scale 2.0 by 4.0. The last argument turns on bitmap filtering for a smoother
     * result.
     */
    public Bitmap zoomImg(Bitmap bitmap, int screenWidth, int screenHeight) {
        // 获取这个图片的宽和高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 创建操作图片的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) screenWidth) / width;
        float scaleHeight = ((float) screenHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Decodes one file from the smoke_white asset folder. Returns null when the file cannot be
     * opened or decoded; the exception is printed and not rethrown.
     */
    private Bitmap getImageFromAssetsFile(String fileName) {
        Bitmap bm = null;
        String path = "smoke_white/" + fileName;
        AssetManager am = getResources().getAssets();
        try {
            InputStream is = am.open(path);
            BitmapFactory.Options option = new BitmapFactory.Options();
            option.outWidth = mainView.getWidth();
            option.outHeight = mainView.getHeight();
            bm = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }

    //滤镜生成图片
    private Bitmap getFilterBitmap(Bitmap zaizhibitmap) {
        Bitmap bitmap = Bitmap.createBitmap(mainBitmap);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(mColorMatrixList.get(postion_filter));
        paint.setColorFilter(filter);
        // Drawn at 0,0 with no scaling, so the input is expected to match mainBitmap in size.
        canvas.drawBitmap(zaizhibitmap, 0, 0, paint);
        canvas.save();
        canvas.restore();
        return bitmap;

    }

    //切换成指定图片
    public void changeMainBitmap(Bitmap newBit, boolean needStoreIt) {
        // A null bitmap is ignored, and so is passing the same instance again; neither counts as
        // an edit.
        if (newBit == null) {
            return;
        }
        if (mainBitmap == null || mainBitmap != newBit) {
            if (needStoreIt) {
                // Only stored changes bump the counter and clear the saved flag.
                increaseOpTimes();
            }
            mainBitmap = newBit;
            mainView.setImageBitmap(mainBitmap);
            // NONE keeps the bitmap at its own scale instead of refitting it as on first load.
            mainView.setDisplayType(ImageViewTouchBase.DisplayType.NONE);
        }
    }

    /**
     * Any counted edit marks the work as not saved.
     */
    public void increaseOpTimes() {
        mOpTimes++;
        isBeenSaved = false;
    }


    /**
     * 增加贴图
     *
     * @param bitmap
     */
    public void addImageSticker(Bitmap bitmap) {
        // StickerView takes over placing the bitmap; SaveStickersTask later draws it through that
        // sticker's matrix.
        sv.addBitImage(bitmap);
    }

    /**
     * 添加文字贴图
     */
    public void addTextSticker(EditText et) {
        // Empty text adds nothing; text made only of spaces still produces a sticker.
        if (et.getText().toString().length() == 0) {
            return;
        }
        // Background, cursor, selection and error state are cleared first so none of them appear
        // in the snapshot bitmap. Background and cursor come back after it, for the next text.
        Drawable background = et.getBackground();
        et.setBackgroundColor(Color.argb(0, 0, 0, 0));  //1.设置透明
        et.setCursorVisible(false);  //设置光标不可见
        et.setSelectAllOnFocus(false);  //设置全选状态不可用
        et.setError(null);  //设置错误状态为无
        et.setSelected(false);  //设置选中状态未否
        et.clearComposingText();  //清理正在编辑的文本
        // ARGB_8888 keeps an alpha channel, so the cleared background stays transparent around the
        // glyphs. The EditText must have a non-zero width and height, or createBitmap throws
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(et.getWidth(), et.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // 将 view 中的内容绘制在 canvas 上
        et.layout(0, 0, et.getWidth(), et.getHeight());
        et.draw(canvas);
        et.setBackground(background);
        et.setCursorVisible(true);
        // The snapshot is added like any image sticker, so text and images are saved the same way.
        sv.addBitImage(bitmap);
    }

    /**
     * Stores the tool index and highlights only the matching button. -1 clears every highlight and
     * marks that no tool is open.
     */
    private void setSelector(int postion) {
        this.postion = postion;
        for (int i = 0; i < imageViews.size(); i++) {
            if (i == postion) {
                imageViews.get(i).setSelected(true);
            } else {
                imageViews.get(i).setSelected(false);
            }
        }
    }

    /**
     * 显示顶部素材
     */
    private void showSmokeWhite() {
        // Each asset tool hides the text panels, lists its own asset folder through RxJavaUtils
        // and fills the shared sticker list with URIs.
        if (!dialog.isShowing())
            dialog.show();
        llEdit.setVisibility(View.GONE);
        rvEditColor.setVisibility(View.GONE);
        rvEditFont.setVisibility(View.GONE);
        rlEdit.setVisibility(View.GONE);
        ivEditFont.setSelected(false);
        ivEditColor.setSelected(false);

        RxJavaUtils.executeAsyncTask(new Function<Integer, List>() {
            @Override
            public List apply(Integer integer) throws Exception {
                //得到资源中的asset数据
                AssetManager assetManager = getAssets();
                String[] files = assetManager.list("smoke_white");
                List data = new ArrayList();
                for (int i = 0; i < files.length; i++) {
                    data.add("file:///android_asset/smoke_white/" + files[i]);
                }
                return data;
            }
        }).as(RxLife.as(PhotoEditActivityCM.this)).subscribe(new Consumer<List>() {
            @Override
            public void accept(List s) throws Exception {
                sucaidatas.clear();
                sucaidatas.addAll(s);
                sucaiAdapter.notifyDataSetChanged();
                // Clears any highlight left over from the previous tool's list, whose rows no
                // longer match.
                sucaiAdapter.setSelectPhoto(-1);
                rvSucai.setVisibility(View.VISIBLE);
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure the previous list stays as it was; only the dialog is closed.
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }

    /**
     * Same flow as showSmokeWhite, listing the smoke_color folder.
     */
    private void showSmokeColor() {
        if (!dialog.isShowing())
            dialog.show();
        llEdit.setVisibility(View.GONE);
        rvEditColor.setVisibility(View.GONE);
        rvEditFont.setVisibility(View.GONE);
        rlEdit.setVisibility(View.GONE);
        ivEditFont.setSelected(false);
        ivEditColor.setSelected(false);
        RxJavaUtils.executeAsyncTask(new Function<Integer, List>() {
            @Override
            public List apply(Integer integer) throws Exception {
                //得到资源中的asset数据
                AssetManager assetManager = getAssets();
                String[] files = assetManager.list("smoke_color");
                List data = new ArrayList();
                for (int i = 0; i < files.length; i++) {
                    data.add("file:///android_asset/smoke_color/" + files[i]);
                }
                return data;
            }
        }).as(RxLife.as(PhotoEditActivityCM.this)).subscribe(new Consumer<List>() {
            @Override
            public void accept(List s) throws Exception {
                sucaidatas.clear();
                sucaidatas.addAll(s);
                sucaiAdapter.notifyDataSetChanged();
                sucaiAdapter.setSelectPhoto(-1);
                rvSucai.setVisibility(View.VISIBLE);
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }

    /**
     * Same flow as showSmokeWhite, listing the smoke_colors folder.
     */
    private void showSmokeColors() {
        if (!dialog.isShowing())
            dialog.show();
        llEdit.setVisibility(View.GONE);
        rvEditColor.setVisibility(View.GONE);
        rvEditFont.setVisibility(View.GONE);
        rlEdit.setVisibility(View.GONE);
        ivEditFont.setSelected(false);
        ivEditColor.setSelected(false);

        RxJavaUtils.executeAsyncTask(new Function<Integer, List>() {
            @Override
            public List apply(Integer integer) throws Exception {
                //得到资源中的asset数据
                AssetManager assetManager = getAssets();
                String[] files = assetManager.list("smoke_colors");
                List data = new ArrayList();
                for (int i = 0; i < files.length; i++) {
                    data.add("file:///android_asset/smoke_colors/" + files[i]);
                }
                return data;
            }
        }).as(RxLife.as(PhotoEditActivityCM.this)).subscribe(new Consumer<List>() {
            @Override
            public void accept(List s) throws Exception {
                sucaidatas.clear();
                sucaidatas.addAll(s);
                sucaiAdapter.notifyDataSetChanged();
                sucaiAdapter.setSelectPhoto(-1);
                rvSucai.setVisibility(View.VISIBLE);
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });

    }

    /**
     * Same flow as showSmokeWhite, listing the filter folder. Because its tool index 1 lies in the
     * 0 to 4 range, tapped items become image stickers like the others.
     */
    private void showMagic() {
        if (!dialog.isShowing())
            dialog.show();
        llEdit.setVisibility(View.GONE);
        rvEditColor.setVisibility(View.GONE);
        rvEditFont.setVisibility(View.GONE);
        rlEdit.setVisibility(View.GONE);
        ivEditFont.setSelected(false);
        ivEditColor.setSelected(false);
        RxJavaUtils.executeAsyncTask(new Function<Integer, List>() {
            @Override
            public List apply(Integer integer) throws Exception {
                //得到资源中的asset数据
                AssetManager assetManager = getAssets();
                String[] files = assetManager.list("filter");
                List data = new ArrayList();
                for (int i = 0; i < files.length; i++) {
                    data.add("file:///android_asset/filter/" + files[i]);
                }
                return data;
            }
        }).as(RxLife.as(PhotoEditActivityCM.this)).subscribe(new Consumer<List>() {
            @Override
            public void accept(List s) throws Exception {
                sucaidatas.clear();
                sucaidatas.addAll(s);
                sucaiAdapter.notifyDataSetChanged();
                sucaiAdapter.setSelectPhoto(-1);
                rvSucai.setVisibility(View.VISIBLE);
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }

    /**
     * Same flow as showSmokeWhite, listing the sticker folder.
     */
    private void showMap() {
        if (!dialog.isShowing())
            dialog.show();
        llEdit.setVisibility(View.GONE);
        rvEditColor.setVisibility(View.GONE);
        rvEditFont.setVisibility(View.GONE);
        rlEdit.setVisibility(View.GONE);
        ivEditFont.setSelected(false);
        ivEditColor.setSelected(false);

        RxJavaUtils.executeAsyncTask(new Function<Integer, List>() {
            @Override
            public List apply(Integer integer) throws Exception {
                //得到资源中的asset数据
                AssetManager assetManager = getAssets();
                String[] files = assetManager.list("sticker");
                List data = new ArrayList();
                for (int i = 0; i < files.length; i++) {
                    data.add("file:///android_asset/sticker/" + files[i]);
                }
                return data;
            }
        }).as(RxLife.as(PhotoEditActivityCM.this)).subscribe(new Consumer<List>() {
            @Override
            public void accept(List s) throws Exception {
                sucaidatas.clear();
                sucaidatas.addAll(s);
                sucaiAdapter.notifyDataSetChanged();
                sucaiAdapter.setSelectPhoto(-1);
                rvSucai.setVisibility(View.VISIBLE);
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }

    /**
     * Same flow as showSmokeWhite, listing the folder named a.
     */
    private void showA() {
        if (!dialog.isShowing())
            dialog.show();
        llEdit.setVisibility(View.GONE);
        rvEditColor.setVisibility(View.GONE);
        rvEditFont.setVisibility(View.GONE);
        rlEdit.setVisibility(View.GONE);
        ivEditFont.setSelected(false);
        ivEditColor.setSelected(false);

        RxJavaUtils.executeAsyncTask(new Function<Integer, List>() {
            @Override
            public List apply(Integer integer) throws Exception {
                //得到资源中的asset数据
                AssetManager assetManager = getAssets();
                String[] files = assetManager.list("a");
                List data = new ArrayList();
                for (int i = 0; i < files.length; i++) {
                    data.add("file:///android_asset/a/" + files[i]);
                }
                return data;
            }
        }).as(RxLife.as(PhotoEditActivityCM.this)).subscribe(new Consumer<List>() {
            @Override
            public void accept(List s) throws Exception {
                sucaidatas.clear();
                sucaidatas.addAll(s);
                sucaiAdapter.notifyDataSetChanged();
                sucaiAdapter.setSelectPhoto(-1);
                rvSucai.setVisibility(View.VISIBLE);
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });

    }

    //恢复状态
    private void restStatus() {
        // setSelector(-1) also sets postion to -1. The text in etEdit is kept, which
        // addTextSticker depends on when it runs right after this.
        setSelector(-1);
        ivEditFont.setSelected(false);
        ivEditColor.setSelected(false);
        rvSucai.setVisibility(View.GONE);
        rvEditColor.setVisibility(View.GONE);
        rvEditFont.setVisibility(View.GONE);
        rlEdit.setVisibility(View.GONE);
        llEdit.setVisibility(View.GONE);
    }

    //显示字体的列表
    private void showFontView() {
        // Opens the font panel of the text tool and loads font file names from assets. The list is
        // refilled each time the panel opens.
        if (!dialog.isShowing())
            dialog.show();
        ivEditFont.setSelected(true);
        ivEditColor.setSelected(false);
        rvEditColor.setVisibility(View.GONE);
        rvEditFont.setVisibility(View.VISIBLE);
        rlEdit.setVisibility(View.VISIBLE);

        RxJavaUtils.executeAsyncTask(new Function<Integer, List<String>>() {
            @Override
            public List<String> apply(Integer integer) throws Exception {
                //得到资源中的asset数据
                AssetManager assetManager = getAssets();
                String[] files = assetManager.list("font");
                List<String> list = new ArrayList<>();
                // Bare file names are stored; the "font/" prefix is added in the font click
                // listener.
                for (String file : files) {
                    list.add(file);
                }
                return list;
            }
        }).as(RxLife.as(PhotoEditActivityCM.this)).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> data) throws Exception {
                if (dialog.isShowing())
                    dialog.dismiss();
                fonts.clear();
                fonts.addAll(data);
                fontAdapter.notifyDataSetChanged();
                fontAdapter.setSelectPhoto(-1);
                // The keyboard is raised only when there is no text yet. The call is posted with a
                // 200 ms delay on the EditText instead of being made at once.
                if (etEdit.getText().toString().trim().isEmpty()) {
                    //自动弹出小键盘
                    etEdit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showSoftInputFromWindow(etEdit);
                        }
                    }, 200);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }

    //显示颜色的列表
    private void showColorView() {
        // Opens the color panel. The colors come from ColorAdapterCM itself, so no asset listing
        // or dialog is needed.
        ivEditFont.setSelected(false);
        ivEditColor.setSelected(true);
        rvEditColor.setVisibility(View.VISIBLE);
        rvEditFont.setVisibility(View.GONE);
        rlEdit.setVisibility(View.VISIBLE);
        if (etEdit.getText().toString().trim().isEmpty()) {
            //自动弹出小键盘
            etEdit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSoftInputFromWindow(etEdit);
                }
            }, 200);
        }
    }

    /**
     * 显示键盘
     *
     * @param editText
     */
    public void showSoftInputFromWindow(EditText editText) {
        // The view is made focusable and focused first, because InputMethodManager only shows the
        // keyboard for the view that has focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * Exit confirmation. Yes shows an interstitial through CoreSDK and then goes back to
     * MainActivityCM and closes this screen; No only dismisses the dialog.
     */
    private void showADDialog() {
        new CMAd_Dialog(this, nativeManager, new CMAd_Dialog.onDialogClickLisener() {
            @Override
            public void onYesClick() {
                CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        //关闭退出
                        Intent intent = new Intent(PhotoEditActivityCM.this, MainActivityCM.class);
                        startActivity(intent);
                        finish();
                        return null;
                    }
                });
            }

            @Override
            public void onNoClick() {

            }
        }).show();
    }


    @Override
    public void onBackPressed() {
        // Back is ignored while any loading or save step shows the dialog.
        if (dialog.isShowing())
            return;
        //有编辑相关功能处于打开状态
        if (postion != -1) {
            restStatus();
            postion = -1;
            return;
        }
        showADDialog();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_photo_edit;
    }


    @OnClick({R.id.ll_smoke_white, R.id.ll_smoke_color, R.id.ll_smoke_colors, R.id.ll_magic,
            R.id.ll_a, R.id.ll_text, R.id.iv_edit_delet, R.id.iv_edit_font, R.id.iv_edit_sure,
            R.id.iv_edit_color, R.id.iv_left, R.id.rl_edit, R.id.iv_right})
    public void onViewClicked(View view) {
        // Each tool button records its index through setSelector before loading its list, so the
        // sticker click listener knows which tool is active.
        switch (view.getId()) {
            case R.id.rl_edit:
                // Tapping the edit area raises the keyboard even when text is already present,
                // unlike the font and color panels.
                etEdit.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSoftInputFromWindow(etEdit);
                    }
                }, 200);
                break;
            case R.id.iv_left:
                showADDialog();
                break;
            case R.id.iv_right:
                //保存
                postion = -1;
                restStatus();
                applyStickers();
                break;
            case R.id.ll_smoke_white:
                setSelector(0);
                showSmokeWhite();
                break;
            case R.id.ll_a:
                setSelector(3);
                showA();
                break;
            case R.id.ll_magic:
                setSelector(1);
                showMagic();
                break;
            case R.id.ll_smoke_color:
                setSelector(2);
                showSmokeColor();
                break;
            case R.id.ll_smoke_colors:
                setSelector(4);
                showSmokeColors();
                break;
            case R.id.ll_text:
                //贴纸文字
                setSelector(5);
                // Each new text starts white, empty and in the default typeface, so the style of
                // the last text is not carried over.
                etEdit.setTextColor(getResources().getColor(R.color.color_white));
                etEdit.setText("");
                etEdit.setTypeface(null);
                // The text tool shows only its own bar; the image sticker list is hidden.
                rvSucai.setVisibility(View.GONE);
                llEdit.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_edit_delet:
                //删除
                postion = -1;
                restStatus();
                break;
            case R.id.iv_edit_sure:
                //确定
                postion = -1;
                restStatus();
                addTextSticker(etEdit);
                break;
            case R.id.iv_edit_font:
                //字体
                postion = 6;
                showFontView();
                break;
            case R.id.iv_edit_color:
                //颜色
                postion = 6;
                showColorView();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Deletes the input image through BitmapUtil when the screen is destroyed. Any exception
        // from building the file or deleting it is ignored.
        super.onDestroy();
        //删除截图的图片
        if (imagurl != null && !imagurl.isEmpty()) {
            try {
                File file = new File(imagurl);
                BitmapUtil.deleteBitmap(this, file);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Supplies the two steps StickerTask leaves open: drawing the stickers onto the image it
     * prepares, and handling the finished bitmap.
     */
    private final class SaveStickersTask extends StickerTask {

        public SaveStickersTask(PhotoEditActivityCM activity) {
            super(activity);
        }

        @Override
        public void handleImage(Canvas canvas, Matrix m) {
            // LinkedHashMap keeps insertion order, so stickers added earlier are drawn first and
            // later ones end up on top.
            LinkedHashMap<Integer, StickerItem> addItems = sv.getBank();
            for (Integer id : addItems.keySet()) {
                StickerItem item = addItems.get(id);
                // m is joined onto each sticker's own matrix, which changes that matrix in place.
                // The view is cleared in onPostResult, so the changed matrices are not shown
                // again.
                item.matrix.postConcat(m);
                canvas.drawBitmap(item.bitmap, item.matrix, null);
            }
        }

        @Override
        public void onPostResult(final Bitmap result) {
            sv.clear();
            mainView.setImageBitmap(mainBitmap);
            imageurl_zaizhi = null;
            postion_filter = -1;
            //清除合成的悬浮的图片
            if (chuli != null && !chuli.isRecycled())
                chuli.recycle();
            chuli = null;
            // A null result only closes the dialog, with no save and no preview.
            if (result != null) {
                CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // The file name is the current time in milliseconds plus ".jpg", so
                        // repeated saves get different names.
                        String filename = System.currentTimeMillis() + ".jpg";
                        BitmapUtil.saveBitmap(PhotoEditActivityCM.this, result, filename);
                        if (dialog.isShowing())
                            dialog.dismiss();
                        //进入预览界面
                        Intent intent = new Intent(PhotoEditActivityCM.this, PhotoPreActivityCM.class);
                        // The preview is given Constants.MYPATH2 joined with the same file name,
                        // the original image path as "cutpath" and type 1.
                        intent.putExtra("path", Constants.MYPATH2 + filename);
                        intent.putExtra("cutpath", imagurl);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        return null;
                    }
                });
            } else {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        }
    }

}
