/*
 * main runs the single test through JUnit and turns the outcome into the process exit code. launch
 * resolves the package's launcher intent, starts it with start, advances the main looper five
 * seconds so the splash timer fires, then starts whatever the splash started and prints that
 * screen's content view as an indented tree through print.
 */
package com.cm.effect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app in Robolectric as Android would: the manifest's launcher activity, then, after
 * the splash's 5 s, the screen it opens; prints that screen and its views.
 * Run with: mvn -q test-compile exec:java
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    public static void main(String[] args) {
        // Exit code 0 when the test passed, 1 otherwise.
        System.exit(JUnitCore.runClasses(LaunchApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        // This is null if the manifest has no launcher activity, and start would then fail on it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.cm.effect");
        Activity splash = start(launch);
        System.out.println("launched: " + splash.getClass().getSimpleName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The intent the splash started; if it started nothing this is null and start fails.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = start(next);
        System.out.println("after 5 s: " + screen.getClass().getSimpleName()
                + (splash.isFinishing() ? " (splash finished)" : ""));
        print(screen.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        // The intent must name a component; the class is loaded by name so that any activity type
        // can be started.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs queued main-thread work so that anything posted during setup is done before the
        // caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void print(View view, String indent) {
        // Ids print as their resource entry name; views without an id print none.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children are printed depth-first in child order, indented two more spaces per
                // level.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
