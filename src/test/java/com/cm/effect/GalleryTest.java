/*
 * Drives the gallery screens: the folder list, a folder's photo grid and the preview they open.
 * add writes a real JPEG for each row and inserts the row through the content resolver into Store,
 * which the folder list then reads. The test checks what appears in RecyclerView items and in the
 * intents each screen starts. Store has to be registered under the "media" authority before any
 * add, since add inserts through the resolver.
 */
package com.cm.effect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cm.effect.cmactivity.PhotoDirListActivityCM;
import com.cm.effect.cmactivity.PhotoPreActivityCM;
import com.cm.effect.cmactivity.PhotoSelectActivityCM;
import com.cm.effect.cmbean.CMPhoto;
import com.cm.effect.cmbean.CMPhotoDirectory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleryTest extends AppTestBase {

    /** The media store: rows newest first, GIFs left out when the selection asks. */
    public static class Store extends ContentProvider {
        /**
         * Rows stay in insertion order until a query sorts them; the sort reorders this list in
         * place, so later queries see the sorted order too.
         */
        final List<ContentValues> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri u, String[] p, String sel, String[] args, String sort) {
            // Sorts descending by subtraction, which cannot overflow for the small dates used
            // here; any other sort string leaves the current order.
            if ("date_added DESC".equals(sort)) rows.sort((a, b) -> b.getAsInteger("date_added") - a.getAsInteger("date_added"));
            MatrixCursor c = new MatrixCursor(p);
            for (ContentValues v : rows) {
                // The selection text is ignored: a row is dropped only when its mime_type equals
                // the first selection argument, so passing "image/gif" skips both GIF rows added
                // below.
                if (args != null && args[0].equals(v.get("mime_type"))) continue;
                Object[] row = new Object[p.length];
                // Each requested column is copied by name; a column the row lacks comes out null.
                for (int i = 0; i < p.length; i++) row[i] = v.get(p[i]);
                c.addRow(row);
            }
            return c;
        }

        /**
         * Hands back the given URI unchanged rather than a per-row URI.
         */
        @Override public Uri insert(Uri u, ContentValues v) { rows.add(v); return u; }
        @Override public String getType(Uri u) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private static final File ROOT = Environment.getExternalStorageDirectory();

    /**
     * Writes a JPEG at ROOT/bucket/date.jpg and inserts its row; the file always ends in .jpg
     * whatever the mime type, and bucket_id is the bucket name's hashCode, so rows of one bucket
     * share an id.
     */
    private static String add(String bucket, int date, String mime) throws Exception {
        String path = writeJpeg(new File(ROOT, bucket + "/" + date + ".jpg")).getPath();
        ContentValues v = new ContentValues();
        v.put("_data", path);
        v.put("bucket_id", bucket.hashCode());
        v.put("bucket_display_name", bucket);
        v.put("mime_type", mime);
        v.put("date_added", date);
        app().getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        return path;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void foldersThenPhotosOpenThePreview() throws Exception {
        Robolectric.setupContentProvider(Store.class, "media");
        grantAll();
        // 33 Camera photos dated 1..33, then one photo each in B, C and D at 98..100; D's GIF at
        // 101 and the Gif bucket at 102 are the rows the GIF filter drops.
        for (int d = 1; d <= 33; d++) add("Camera", d, "image/jpeg");
        String b = add("B", 98, "image/jpeg");
        add("C", 99, "image/jpeg");
        add("D", 100, "image/jpeg");
        add("D", 101, "image/gif");
        add("Gif", 102, "image/gif");

        PhotoDirListActivityCM list = start(PhotoDirListActivityCM.class);
        RecyclerView rv = list.findViewById(R.id.rv_dirs);
        waitFor(() -> rv.getAdapter().getItemCount() == 6);
        // All photos counts 36 = 33 + B + C + D with both GIFs left out, so Gif is absent and D
        // counts 1; folders follow their newest photo, D 100, C 99, B 98, Camera 33; null marks
        // position 4, the ad row checked below.
        String[][] want = {{"All photos", "36"}, {"D", "1"}, {"C", "1"}, {"B", "1"}, null, {"Camera", "33"}};
        for (int p = 0; p < 6; p++) {
            if (want[p] == null) continue;
            assertEquals(want[p][0], text(row(rv, p), R.id.tv_dir_name));
            assertEquals(want[p][1], text(row(rv, p), R.id.tv_dir_count));
        }
        assertNotNull(row(rv, 4).findViewById(R.id.adRoot));
        ImageView cover = row(rv, 3).findViewById(R.id.iv_dir_cover);
        // A resource id of -1 means the cover bitmap was not built from a resource, so it comes
        // from the photo file.
        waitFor(() -> cover.getDrawable() instanceof BitmapDrawable
                && shadowOf(cover.getDrawable()).getCreatedFromResId() == -1);
        // The loading dialog must be dismissed once the folders arrive.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        click(row(rv, 3));
        // Position 3 is B, whose only photo is its cover.
        CMPhotoDirectory dir = (CMPhotoDirectory) next(list).getSerializableExtra("data");
        assertEquals(b, dir.getCoverPath());
        click(row(rv, 5));
        Intent intent = next(list);
        assertEquals(PhotoSelectActivityCM.class.getName(), intent.getComponent().getClassName());
        dir = (CMPhotoDirectory) intent.getSerializableExtra("data");
        assertEquals("Camera", dir.getName());

        PhotoSelectActivityCM grid = start(PhotoSelectActivityCM.class, intent);
        RecyclerView photos = grid.findViewById(R.id.rv_photo);
        // 35 items: the 33 Camera photos plus two more, one of them the ad row at position 16.
        assertEquals(35, photos.getAdapter().getItemCount());
        assertNotNull(row(photos, 16).findViewById(R.id.adRoot));
        // The first and last positions hold the newest (date 33) and oldest (date 1) photo; each
        // tap must open the preview with type 0 and that photo's path.
        int[] taps = {0, 34};
        int[] dates = {33, 1};
        for (int i = 0; i < 2; i++) {
            click(row(photos, taps[i]));
            Intent pre = next(grid);
            assertEquals(PhotoPreActivityCM.class.getName(), pre.getComponent().getClassName());
            assertEquals(0, pre.getIntExtra("type", -1));
            assertEquals(new File(ROOT, "Camera/" + dates[i] + ".jpg").getPath(), pre.getStringExtra("path"));
        }
    }

    @Test
    public void emptyPathShowsToast() {
        // A directory built by hand with one empty-path photo, passed as the "data" extra, so the
        // media store plays no part.
        CMPhotoDirectory dir = new CMPhotoDirectory("x");
        dir.getPhotos().add(new CMPhoto(""));
        PhotoSelectActivityCM grid = start(PhotoSelectActivityCM.class,
                new Intent(app(), PhotoSelectActivityCM.class).putExtra("data", dir));
        click(row(grid.findViewById(R.id.rv_photo), 0));
        assertEquals(app().getString(R.string.image_select_fail), ShadowToast.getTextOfLatestToast());
        assertNull(next(grid));
    }

    @Test
    public void emptyStoreListsAllPhotosOnly() throws Exception {
        // No provider is set up here; the list still shows the All photos entry with a count of 0
        // and closes its loading dialog.
        grantAll();
        PhotoDirListActivityCM list = start(PhotoDirListActivityCM.class);
        RecyclerView rv = list.findViewById(R.id.rv_dirs);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        View all = row(rv, 0);
        assertEquals("All photos", text(all, R.id.tv_dir_name));
        assertEquals("0", text(all, R.id.tv_dir_count));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
