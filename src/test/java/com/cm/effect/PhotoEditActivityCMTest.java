/*
 * Exercises the photo editor: loading and fitting the picture, the material tabs that list asset
 * folders and add stickers, the text tool, saving, and the back and close flow. Most tests first
 * call open, which sets the shared edit and pic fields that every helper reads. Sticker positions
 * are checked by mapping a sticker bitmap's centre through its matrix into view coordinates and,
 * through onPicture, on into picture pixels. Steps wait with waitFor because the picture, the
 * lists and the saved result appear only after later processing.
 */
package com.cm.effect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cm.effect.cmactivity.MainActivityCM;
import com.cm.effect.cmactivity.PhotoEditActivityCM;
import com.cm.effect.cmactivity.PhotoPreActivityCM;
import com.cm.effect.cmdialog.CMAd_Dialog;
import com.cm.effect.cmsticker.view.sticker.StickerItem;
import com.cm.effect.cmsticker.view.sticker.StickerView;
import com.cm.effect.cmutils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;
import java.util.regex.Pattern;

public class PhotoEditActivityCMTest extends AppTestBase {

    /**
     * Set by open, or directly by a test, before any helper runs, since every helper reads its
     * views.
     */
    private PhotoEditActivityCM edit;
    private File pic;

    private Intent intent(String imagurl) {
        return new Intent(app(), PhotoEditActivityCM.class).putExtra("imagurl", imagurl);
    }

    /** Opens the editor on a 400x300 JPEG and waits for the picture. */
    private void open() throws Exception {
        // A 400x300 blue JPEG; the expected sizes and the picture centre (200, 150) used below
        // follow from these numbers.
        pic = writeJpeg(new File(app().getCacheDir(), "in.jpg"), 400, 300, Color.BLUE);
        edit = start(PhotoEditActivityCM.class, intent(pic.getPath()));
        // The drawable stays null until the activity has loaded the file.
        waitFor(() -> edit.mainView.getDrawable() != null);
    }

    private <T extends View> T view(int id) {
        return edit.findViewById(id);
    }

    /** Clicks a tab or tool that lists files, and waits until the loading dialog is gone. */
    private void clickAndLoad(int id) throws Exception {
        click(edit, id);
        // Needs a dialog to have been shown; the tab or tool shows one while it lists, and the
        // wait ends when it is dismissed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps the item at position of the list and waits for the new sticker. */
    private StickerItem addSticker(int position) throws Exception {
        // The bank is read live; its size before the tap tells when the new sticker has arrived.
        Map<Integer, StickerItem> bank = this.<StickerView>view(R.id.sv).getBank();
        int n = bank.size();
        click(((RecyclerView) view(R.id.rv_sucai)).findViewHolderForAdapterPosition(position).itemView);
        waitFor(() -> bank.size() == n + 1);
        // Takes the n-th value as the new sticker, which holds only if the bank iterates in
        // insertion order.
        return bank.values().toArray(new StickerItem[0])[n];
    }

    private static void drag(View v, float x, float y, float toX, float toY) {
        // One stroke of down, a move halfway, a move to the end and up, with rising event times,
        // so the view sees a drag by (toX - x, toY - y).
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, (x + toX) / 2, (y + toY) / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_MOVE, toX, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** The view point where the centre of the sticker shows. */
    private static float[] centre(StickerItem item) {
        // The bitmap centre in the sticker's own coordinates, mapped through its matrix to where
        // it shows in the view.
        float[] p = {item.bitmap.getWidth() / 2f, item.bitmap.getHeight() / 2f};
        item.matrix.mapPoints(p);
        return p;
    }

    private static int centrePixel(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void opensThePictureAndClosesOnAFailedLoad() throws Exception {
        open();
        Bitmap shown = ((BitmapDrawable) edit.mainView.getDrawable()).getBitmap();
        assertEquals(400, shown.getWidth());
        assertEquals(300, shown.getHeight());
        // Fitted: centred, and as large as the view allows.
        RectF r = new RectF(0, 0, 400, 300);
        edit.mainView.getImageMatrix().mapRect(r);
        View v = edit.mainView;
        assertEquals(v.getWidth() / 2f, r.centerX(), 0.5f);
        assertEquals(v.getHeight() / 2f, r.centerY(), 0.5f);
        // The larger of the two ratios must be 1: for an 800x800 view the scale is 2, the rect is
        // 800x600, the ratios are 1 and 0.75, and the max is 1.
        assertEquals(1, Math.max(r.width() / v.getWidth(), r.height() / v.getHeight()), 0.01);

        // A path that does not exist must show the failure toast and close the editor.
        PhotoEditActivityCM bad = start(PhotoEditActivityCM.class, intent(pic.getPath() + ".missing"));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app().getString(R.string.image_select_fail), ShadowToast.getTextOfLatestToast());
        assertTrue(bad.isFinishing());
    }

    @Test
    public void materialTabsListTheirFoldersAndAddDraggableStickers() throws Exception {
        open();
        // tabs[i] goes with dirs[i] and icons[i], and ll_magic lists the "filter" folder; iv_text
        // has no tab here, so it must stay unselected throughout.
        int[] tabs = {R.id.ll_smoke_white, R.id.ll_magic, R.id.ll_smoke_color, R.id.ll_a, R.id.ll_smoke_colors};
        int[] icons = {R.id.iv_smoke_white, R.id.iv_magic, R.id.iv_smoke_color, R.id.iv_a, R.id.iv_smoke_colors, R.id.iv_text};
        String[] dirs = {"smoke_white", "filter", "smoke_color", "a", "smoke_colors"};
        RecyclerView rv = view(R.id.rv_sucai);
        for (int i = 0; i < tabs.length; i++) {
            clickAndLoad(tabs[i]);
            String[] files = app().getAssets().list(dirs[i]);
            assertEquals(View.VISIBLE, rv.getVisibility());
            // One list item per file in the tab's asset folder.
            assertEquals(files.length, rv.getAdapter().getItemCount());
            for (int j = 0; j < icons.length; j++) {
                // Only the icon at the current tab's index is selected.
                assertEquals(i == j, view(icons[j]).isSelected());
            }
            // The sticker is the tapped item's image: each placeholder has its own colour.
            StickerItem item = addSticker(1);
            // The expected colour is read from the asset file itself, comparing centre pixels
            // only.
            Bitmap want = BitmapFactory.decodeStream(app().getAssets().open(dirs[i] + "/" + files[1]));
            assertEquals(centrePixel(want), centrePixel(item.bitmap));
            assertTrue(rv.findViewHolderForAdapterPosition(1).itemView.isSelected());
        }

        // Every sticker starts at the centre; a drag there moves the topmost one only.
        StickerView sv = view(R.id.sv);
        // After the loop the bank holds five stickers, one per tab, in insertion order; the last
        // one added is the top one.
        Object[] items = sv.getBank().values().toArray();
        StickerItem first = (StickerItem) items[0], top = (StickerItem) items[items.length - 1];
        float cx = sv.getWidth() / 2f, cy = sv.getHeight() / 2f;
        assertArrayEquals(new float[]{cx, cy}, centre(top), 0.01f);
        // The drag starts at the shared centre and moves by (40, 25); only the top sticker
        // follows, and the first stays at the centre.
        drag(sv, cx, cy, cx + 40, cy + 25);
        assertArrayEquals(new float[]{cx + 40, cy + 25}, centre(top), 0.01f);
        assertArrayEquals(new float[]{cx, cy}, centre(first), 0.01f);
    }

    @Test
    public void textToolAddsTypedTextAsASticker() throws Exception {
        open();
        StickerView sv = view(R.id.sv);
        EditText et = view(R.id.et_edit);
        click(edit, R.id.ll_text);
        assertEquals(View.VISIBLE, view(R.id.ll_edit).getVisibility());
        clickAndLoad(R.id.iv_edit_font);
        RecyclerView fonts = view(R.id.rv_edit_font);
        // One font item per file in the "font" asset folder.
        assertEquals(app().getAssets().list("font").length, fonts.getAdapter().getItemCount());
        et.setText("Hello");
        click(fonts.findViewHolderForAdapterPosition(1).itemView);
        assertNotNull(et.getTypeface());
        click(edit, R.id.iv_edit_color);
        RecyclerView colors = view(R.id.rv_edit_color);
        assertEquals(View.VISIBLE, colors.getVisibility());
        click(colors.findViewHolderForAdapterPosition(3).itemView);
        // Colour item 3 changes the text colour away from white.
        assertNotEquals(Color.WHITE, et.getCurrentTextColor());
        // The sticker is drawn from the laid-out EditText, so the EditText needs a size; the
        // sticker bitmap then gets the EditText's width.
        assertTrue(et.getWidth() > 0 && et.getHeight() > 0);

        click(edit, R.id.iv_edit_sure);
        assertEquals(1, sv.getBank().size());
        assertEquals(et.getWidth(), sv.getBank().values().iterator().next().bitmap.getWidth());
        assertEquals(View.GONE, view(R.id.ll_edit).getVisibility());

        // The tab starts from empty text, and empty text adds nothing.
        click(edit, R.id.ll_text);
        click(edit, R.id.iv_edit_sure);
        assertEquals(1, sv.getBank().size());

        click(edit, R.id.ll_text);
        // The delete button closes the panel and adds nothing.
        click(edit, R.id.iv_edit_delet);
        assertEquals(View.GONE, view(R.id.ll_edit).getVisibility());
        assertEquals(1, sv.getBank().size());
    }

    /** The picture point under the given view point. */
    private float[] onPicture(float[] p) {
        // The inverse of the image matrix maps view coordinates back to picture pixels; p is
        // mapped in place and returned.
        Matrix toPicture = new Matrix();
        edit.mainView.getImageMatrix().invert(toPicture);
        toPicture.mapPoints(p);
        return p;
    }

    @Test
    public void saveDrawsTheStickersWhereTheyShowAndOpensThePreview() throws Exception {
        open();
        clickAndLoad(R.id.ll_smoke_white);
        StickerItem item = addSticker(0);
        StickerView sv = view(R.id.sv);
        float cx = sv.getWidth() / 2f, cy = sv.getHeight() / 2f;
        // Moves the sticker by (-60, 30) so its picture point differs from the picture's centre,
        // where the text sticker lands.
        drag(sv, cx, cy, cx - 60, cy + 30);
        // Where the sticker's centre lies on the picture; the picture keeps its place while the
        // text panel opens and closes, and a text sticker lands on the picture's centre.
        float[] p = onPicture(centre(item));
        click(edit, R.id.ll_text);
        click(edit, R.id.iv_edit_color);
        // Opening the panel and its colour list must not move the picture under the sticker.
        assertArrayEquals(p, onPicture(centre(item)), 0.5f);
        this.<EditText>view(R.id.et_edit).setText("Hi");
        click(edit, R.id.iv_edit_sure);
        assertArrayEquals(p, onPicture(centre(item)), 0.5f);
        StickerItem text = (StickerItem) sv.getBank().values().toArray()[1];
        // The 400x300 picture's centre.
        float[] middle = {200, 150};
        assertArrayEquals(middle, onPicture(centre(text)), 0.5f);

        click(edit, R.id.iv_right);
        // The preview is started only once saving ends, so the test waits for it.
        waitFor(() -> shadowOf(edit).peekNextStartedActivity() != null);
        Intent next = next(edit);
        assertEquals(PhotoPreActivityCM.class.getName(), next.getComponent().getClassName());
        // The preview is opened with type 1, and the file is named by digits under MYPATH2.
        assertEquals(1, next.getIntExtra("type", 0));
        String path = next.getStringExtra("path");
        assertTrue(path, path.matches(Pattern.quote(Constants.MYPATH2) + "\\d+\\.jpg"));
        // Saving empties the bank.
        assertEquals(0, sv.getBank().size());

        Bitmap saved = BitmapFactory.decodeFile(path);
        // The picture is saved at its own 400x300 size, not at the view's size.
        assertEquals(400, saved.getWidth());
        assertEquals(300, saved.getHeight());
        // Robolectric's LEGACY canvas draws a bitmap through a matrix without pixels, so the check is
        // on the matrices handleImage drew with: each sticker's centre lands on its picture point.
        assertArrayEquals(p, centre(item), 0.5f);
        assertArrayEquals(middle, centre(text), 0.5f);
    }

    @Test
    public void backClosesAPanelElseAsksAndClosingDeletesThePicture() throws Exception {
        // A controller is kept so the activity can be destroyed at the end.
        pic = writeJpeg(new File(app().getCacheDir(), "in.jpg"));
        ActivityController<PhotoEditActivityCM> controller =
                Robolectric.buildActivity(PhotoEditActivityCM.class, intent(pic.getPath())).setup();
        edit = controller.get();
        waitFor(() -> edit.mainView.getDrawable() != null);

        click(edit, R.id.ll_text);
        // Back with the text panel open only closes the panel and deselects the text icon; the
        // close dialog does not appear.
        edit.onBackPressed();
        assertEquals(View.GONE, view(R.id.ll_edit).getVisibility());
        assertFalse(view(R.id.iv_text).isSelected());
        assertFalse(ShadowDialog.getLatestDialog() instanceof CMAd_Dialog);

        // Back with no panel open shows the close dialog; "no" dismisses it, and the editor stays
        // open with nothing started.
        edit.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof CMAd_Dialog);
        click(ask.findViewById(R.id.tv_no));
        assertFalse(ask.isShowing());
        assertNull(next(edit));
        assertFalse(edit.isFinishing());

        // iv_left shows the same dialog; "yes" goes home and finishes the editor.
        click(edit, R.id.iv_left);
        ask = ShadowDialog.getLatestDialog();
        click(ask.findViewById(R.id.tv_yes));
        assertFalse(ask.isShowing());
        assertEquals(MainActivityCM.class.getName(), next(edit).getComponent().getClassName());
        assertTrue(edit.isFinishing());

        // The picture file survives finishing, and destroying the activity deletes it.
        assertTrue(pic.exists());
        controller.destroy();
        assertFalse(pic.exists());
    }
}
