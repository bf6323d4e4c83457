/*
 * Clicks accept on the disclosure screen and checks three things: the acceptance is stored in
 * AppPref, MainActivity is the next screen started, and the disclosure screen finishes. It then
 * builds a new splash screen and expects that launch to go straight to MainActivity too. Both
 * halves run in one test on one Robolectric application, so the second relies on the preference
 * written by the first.
 */
package talsavel.freeresume.builder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import talsavel.freeresume.builder.Activity.DisclosurActivity;
import talsavel.freeresume.builder.Activity.MainActivity;
import talsavel.freeresume.builder.Activity.Splash_Activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Accepting the terms.
 */
@RunWith(RobolectricTestRunner.class)
public class DisclosurActivityTest {

    @Test
    public void acceptRecordsItOpensListAndLaterLaunchesGoStraightThere() {
        Context context = RuntimeEnvironment.getApplication();
        DisclosurActivity disclosure = Robolectric.buildActivity(DisclosurActivity.class).setup().get();

        disclosure.findViewById(R.id.accept_btn).performClick();

        assertTrue(AppPref.IsTermsAccept(context));
        assertEquals(MainActivity.class.getName(), nextScreen(disclosure));
        assertTrue(disclosure.isFinishing());

        // Consent is settled before the splash is built, so the splash starts with a decided
        // personalised status.
        ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Advancing the main looper's clock by 16 seconds lets any delayed work the splash posts
        // within that window run before the check.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
    }

    private static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }
}
