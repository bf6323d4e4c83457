/*
 * Launches the splash screen and accepts personalised ads if a consent dialog is showing. It then
 * lets delayed main-thread work run and builds whatever activity the splash started, using the
 * same intent. Finally it prints that screen's class name and the text of every visible, non-empty
 * TextView in its view tree. It asserts nothing and serves as a runnable walkthrough of the
 * screens a first-run user reaches.
 */
package talsavel.freeresume.builder;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import talsavel.freeresume.builder.Activity.Splash_Activity;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app from its launcher under Robolectric, as a first-run user would, and prints the screen reached.
 * Run it with: mvn -B -q test -Dtest=LaunchExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    @Test
    public void launch() {
        Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        // A first-run user is asked about ad personalisation; this one accepts personalised ads.
        Dialog consent = ShadowDialog.getLatestDialog();
        // The check lets the run carry on when no consent dialog is up, or when the latest dialog
        // is not an AlertDialog.
        if (consent instanceof AlertDialog && consent.isShowing()) {
            ((AlertDialog) consent).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Sixteen seconds of main-looper time let the splash's delayed posts run, so it has
        // started its next screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(16));

        Intent next = shadowOf(splash).getNextStartedActivity();
        // The started intent is passed on, so the new activity sees the same extras it would get
        // in the app.
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The class name comes from the intent's component, and a class missing from the test
            // classpath is rethrown unchecked.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only TextViews and their subclasses with some text are printed, indented two spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
