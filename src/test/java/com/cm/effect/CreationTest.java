/*
 * Screen tests of the saved-pictures list and its preview, run against the real save folder. One
 * fills the folder with eleven JPEGs and a PNG, checks that the list shows the JPEGs with an ad
 * row at position 9, then opens the last photo, deletes it in the preview, passes the result back
 * and checks that the list drops it. The other removes the folder and checks that the list is
 * empty once loading ends.
 */
package com.cm.effect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cm.effect.cmactivity.*;
import com.cm.effect.cmutils.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class CreationTest extends AppTestBase {

    private Intent last;

    /**
     * Deletes the folder's files so leftovers from other runs do not change the counts.
     */
    private static File clearDir() {
        File dir = new File(Constants.MYPATH2);
        dir.mkdirs();
        for (File f : dir.listFiles()) f.delete();
        return dir;
    }

    /** Taps every item but the ad rows; returns the paths the preview got. */
    private Set<String> shown(MyCreationActivityCM list, RecyclerView rv) {
        Set<String> paths = new HashSet<>();
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            // Positions 9, 19 and so on are ad rows; with 12 items only position 9 is skipped.
            if ((p + 1) % 10 == 0) continue;
            row(rv, p).performClick();
            idle();
            last = next(list);
            assertEquals(2, last.getIntExtra("type", -1));
            // add returns false on a repeat, so two rows opening the same file fail here.
            assertTrue(paths.add(last.getStringExtra("path")));
        }
        return paths;
    }

    @Test
    public void listOpenDeleteAndClose() throws Exception {
        File dir = clearDir();
        Set<String> jpgs = new HashSet<>();
        for (int k = 0; k < 11; k++) {
            jpgs.add(writeJpeg(new File(dir, k + ".jpg")).getPath());
        }
        writeJpeg(new File(dir, "other.png"));
        MyCreationActivityCM list = start(MyCreationActivityCM.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // Eleven JPEGs plus one ad row make 12; other.png is not listed.
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        assertEquals(R.id.adRoot, row(rv, 9).getId());
        assertEquals(jpgs, shown(list, rv));

        // the last tap was on position 11, after the ad row
        Intent pre = last;
        String path = pre.getStringExtra("path");
        PhotoPreActivityCM preview = start(PhotoPreActivityCM.class, pre);
        click(preview, R.id.iv_right);
        assertFalse(new File(path).exists());
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        Intent data = shadowOf(preview).getResultIntent();
        assertTrue(data.getBooleanExtra("isdelete", false));
        assertTrue(preview.isFinishing());

        // Hands the preview's result back to the list, which must then drop the deleted file; the
        // second pass expects ten paths.
        shadowOf(list).receiveResult(pre, Activity.RESULT_OK, data);
        jpgs.remove(path);
        assertEquals(jpgs, shown(list, rv));

        click(list, R.id.iv_left);
        assertTrue(list.isFinishing());
    }

    @Test
    public void noFolderEmptyGrid() throws Exception {
        clearDir().delete();
        MyCreationActivityCM list = start(MyCreationActivityCM.class);
        // Waits for the latest dialog to close, which marks the end of loading, before reading the
        // count.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rv)).getAdapter().getItemCount());
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }
}
