/*
 * Checks the entry screens: the splash timer, the home screen's permission flow, a denial that
 * goes through the app's settings page, results that reach a recreated activity, the privacy link,
 * the ad button and the exit screen. answer simulates the system's reply and needs a request
 * already made by a click. next() takes the started intents in order, so a test must consume
 * intents it does not check, as permanentDenialGoesThroughSettings does.
 */
package com.cm.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.cm.effect.cmactivity.FinishActivityCM;
import com.cm.effect.cmactivity.MainActivityCM;
import com.cm.effect.cmactivity.MyCreationActivityCM;
import com.cm.effect.cmactivity.PhotoDirListActivityCM;
import com.cm.effect.cmactivity.WelcomeActivityCM;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Splash, permissions, privacy link, ad button and exit. */
public class HomeTest extends AppTestBase {

    @Test
    public void splashIgnoresBackAndOpensHomeAfterFiveSeconds() {
        // Back is pressed first to show that the splash ignores it: the splash neither finishes
        // nor cuts the wait short.
        WelcomeActivityCM splash = start(WelcomeActivityCM.class);
        splash.onBackPressed();
        // 4900 ms is just short of the 5000 ms delay; the extra 100 ms reaches it, and only then
        // does the splash start home and finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(splash.isFinishing());
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivityCM.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** The permission request of the last click, answered with the given result. */
    private static void answer(MainActivityCM home, int result) {
        // Precondition: a click has already asked for permissions with request code 1111; every
        // requested permission gets the same result.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(1111, request.requestCode);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        // Also grants them in the shadow application, so the activity's own permission checks
        // after the callback succeed.
        if (result == PackageManager.PERMISSION_GRANTED) grantAll();
        // as the system's answer does, which the direct call below bypasses
        ReflectionHelpers.setField(home, "mHasCurrentPermissionsRequest", false);
        home.onRequestPermissionsResult(1111, request.requestedPermissions, results);
        idle();
    }

    @Test
    public void grantRunsTheChosenAction() {
        MainActivityCM home = start(MainActivityCM.class);
        // With nothing granted, the gallery button starts the permission request instead of the
        // gallery.
        click(home, R.id.iv_gallery);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(home).getAction());
        answer(home, PackageManager.PERMISSION_GRANTED);
        assertEquals(PhotoDirListActivityCM.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void permanentDenialGoesThroughSettings() {
        // Built through a controller so the same activity can be recreated later in the test.
        ActivityController<MainActivityCM> controller = Robolectric.buildActivity(MainActivityCM.class).setup();
        MainActivityCM home = controller.get();
        click(home, R.id.iv_creation);
        next(home); // the permission request
        answer(home, PackageManager.PERMISSION_DENIED);
        // A denial shows an alert with the sd_camera message; its positive button opens the app
        // details settings, started for result 4444.
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(home.getString(R.string.sd_camera), shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(4444, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // Takes the settings intent off the plain started-activity queue as well, so the next()
        // below sees the repeated request.
        next(home);

        // back without the permissions: asked again
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(home).getAction());
        assertEquals(1111, shadowOf(home).getLastRequestedPermission().requestCode);

        // back with them, to a home screen that the system rebuilt meanwhile: the action runs
        grantAll();
        // recreate() gives a new instance; the chosen action must survive into it, and with
        // permissions now granted the same cancelled result opens MyCreationActivityCM.
        home = controller.recreate().get();
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(MyCreationActivityCM.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void privacyLinkOpensThePolicy() {
        MainActivityCM home = start(MainActivityCM.class);
        click(home, R.id.privacyPolicy);
        Intent intent = next(home);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://docs.example/privacy-policy", intent.getDataString());
    }

    @Test
    public void adButtonAsksTheInterstitialToLoad() {
        MainActivityCM home = start(MainActivityCM.class);
        // Logs are cleared so that entry 0 under the "CoreInsert" tag is the one this click
        // writes.
        ShadowLog.reset();
        click(home, R.id.iv_ad);
        assertEquals("load native_ad", ShadowLog.getLogsForTag("CoreInsert").get(0).msg);
        assertNull(next(home));
    }

    @Test
    public void backOnHomeOpensTheExitScreenWhichBackCloses() {
        MainActivityCM home = start(MainActivityCM.class);
        // Back on home starts the exit screen and finishes home; back on the exit screen finishes
        // it as well.
        home.onBackPressed();
        Intent exit = next(home);
        assertEquals(FinishActivityCM.class.getName(), exit.getComponent().getClassName());
        assertTrue(home.isFinishing());
        FinishActivityCM finish = start(FinishActivityCM.class, exit);
        finish.onBackPressed();
        assertTrue(finish.isFinishing());
    }
}
