/*
 * Follows pictures into and out of the preview screen. A camera shot taken from home, including
 * one whose result reaches a recreated home screen, is opened for editing on a copy. A just-saved
 * picture goes on to the save success screen and then home. The "type" extra sets what the
 * preview's right button does: 3 after the camera gives Edit, and 1 after saving gives save
 * success.
 */
package com.cm.effect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.cm.effect.cmactivity.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

public class PreviewTest extends AppTestBase {

    /** Camera result opens the preview (type 3), whose action hands the editor a copy. */
    @Test
    public void cameraThenEditCopy() throws Exception {
        // Permissions are granted up front so that the camera button starts the capture directly.
        grantAll();
        MainActivityCM main = start(MainActivityCM.class);
        click(main, R.id.iv_camera);
        Intent camera = next(main);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", uri.getScheme());
        assertEquals("com.photo.joker.effect.dbnfsu.fileProvider", uri.getAuthority());
        // The JPEG is written at external storage plus the URI's last path segment, the file the
        // home screen expects the camera to fill.
        File photo = writeJpeg(new File(Environment.getExternalStorageDirectory(), uri.getLastPathSegment()));
        // RESULT_OK opens the preview with type 3 and the file's absolute path.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Intent pre = next(main);
        assertEquals(PhotoPreActivityCM.class.getName(), pre.getComponent().getClassName());
        assertEquals(3, pre.getIntExtra("type", -1));
        assertEquals(photo.getAbsolutePath(), pre.getStringExtra("path"));

        click(main, R.id.iv_camera);
        // A cancelled shot starts nothing.
        shadowOf(main).receiveResult(next(main), Activity.RESULT_CANCELED, new Intent());
        assertNull(next(main));

        // The camera's answer reaches a home screen that the system rebuilt from its saved state.
        ActivityController<MainActivityCM> home = Robolectric.buildActivity(MainActivityCM.class).setup();
        click(home.get(), R.id.iv_camera);
        Intent shot = next(home.get());
        File shotFile = new File(Environment.getExternalStorageDirectory(),
                ((Uri) shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        // The shot's file must outlive recreation: the rebuilt activity receives the result and
        // names the same file.
        MainActivityCM rebuilt = home.recreate().get();
        shadowOf(rebuilt).receiveResult(shot, Activity.RESULT_OK, new Intent());
        assertEquals(shotFile.getAbsolutePath(), next(rebuilt).getStringExtra("path"));

        PhotoPreActivityCM preview = start(PhotoPreActivityCM.class, pre);
        ImageView iv = preview.findViewById(R.id.iv_photo);
        waitFor(() -> iv.getDrawable() != null);
        assertEquals("Edit", ((TextView) preview.findViewById(R.id.tv_right)).getText().toString());
        click(preview, R.id.iv_right);
        Intent edit = next(preview);
        assertEquals(PhotoEditActivityCM.class.getName(), edit.getComponent().getClassName());
        // The editor is handed a separate copy, not the camera file.
        File copy = new File(edit.getStringExtra("imagurl"));
        assertNotEquals(photo, copy);
        assertTrue(copy.exists());
        // Destroying the editor deletes the copy and keeps the original.
        Robolectric.buildActivity(PhotoEditActivityCM.class, edit).setup().destroy();
        assertFalse(copy.exists());
        assertTrue(photo.exists());
    }

    /** A just-saved picture goes on to save success; every way out of there goes home. */
    @Test
    public void savedGoesOnThenHome() throws Exception {
        Intent i = new Intent(app(), PhotoPreActivityCM.class)
                .putExtra("path", writeJpeg(new File(app().getFilesDir(), "s.jpg")).getPath())
                .putExtra("type", 1);
        PhotoPreActivityCM preview = start(PhotoPreActivityCM.class, i);
        click(preview, R.id.iv_right);
        assertEquals(SaveSuccessActivityCM.class.getName(), next(preview).getComponent().getClassName());
        click(preview, R.id.iv_left);
        assertTrue(preview.isFinishing());

        // k picks the way out: 0 the left button, 1 the right button, 2 back; each must start home
        // and finish the screen.
        for (int k = 0; k < 3; k++) {
            SaveSuccessActivityCM s = start(SaveSuccessActivityCM.class);
            if (k == 2) s.onBackPressed();
            else click(s, k == 0 ? R.id.iv_left : R.id.iv_right);
            assertEquals(MainActivityCM.class.getName(), next(s).getComponent().getClassName());
            assertTrue(s.isFinishing());
        }
    }
}
