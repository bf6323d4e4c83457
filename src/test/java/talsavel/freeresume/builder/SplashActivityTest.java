/*
 * Covers the launch flow of Splash_Activity: the consent dialog, the interstitial count that
 * AppPref stores, and which screen is started next. Each test launches through launch, which
 * drains the main looper, and reads the next screen through nextScreen, which removes the intent
 * it reads, so a later null shows nothing else was started. idleFor advances the looper's clock to
 * run delayed work, checking both a 3 second timer and a 15 second fallback. setUp only resets the
 * static npaflag, which earlier tests may have changed.
 */
package talsavel.freeresume.builder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import talsavel.freeresume.builder.Activity.DisclosurActivity;
import talsavel.freeresume.builder.Activity.MainActivity;
import talsavel.freeresume.builder.Activity.Splash_Activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Launch: consent, the splash interstitial and its show count, then the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Ad_Global.npaflag = false;
    }

    @Test
    public void firstRunAsksConsentShowsOneInterstitialThenDisclosure() {
        // launch has drained the looper, so the consent dialog is already showing.
        Splash_Activity splash = launch();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());

        // The negative button chooses non-personalised ads; the count going from 0 to 1 shows one
        // interstitial was counted.
        consent.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals(ConsentStatus.NON_PERSONALIZED, consentStatus());
        assertTrue(Ad_Global.npaflag);
        assertEquals(1, AppPref.getCount(context));
        // Terms were never accepted, so the disclosure screen comes next and the splash finishes.
        assertEquals(DisclosurActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
        // The 15 second fallback must not open the next screen a second time.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertNull(nextScreen(splash));
    }

    @Test
    public void settledConsentSkipsDialogAndAcceptedTermsOpenTheList() {
        // Consent is already decided, so no dialog may appear; npaflag starts true so the
        // assertion shows the splash cleared it for personalised consent.
        ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
        AppPref.setTermsAccept(context, true);
        Ad_Global.npaflag = true;

        Splash_Activity splash = launch();

        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(Ad_Global.npaflag);
        assertEquals(1, AppPref.getCount(context));
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void pastShowcountNoInterstitialButSplashMovesOnAfterItsTimer() {
        ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        // The count starts equal to showcount.
        AppPref.setCount(context, Ad_Global.showcount);
        // At showcount itself one more ad is still shown.
        assertEquals(DisclosurActivity.class.getName(), nextScreen(launch()));
        // The count grows by one, to showcount + 1.
        assertEquals(Ad_Global.showcount + 1, AppPref.getCount(context));

        // Now above showcount: the count stays put and nothing starts at once, the 3000 ms timer
        // opens the disclosure screen, and the fallback must not open it again.
        Splash_Activity splash = launch();
        assertEquals(Ad_Global.showcount + 1, AppPref.getCount(context));
        assertNull(nextScreen(splash));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(DisclosurActivity.class.getName(), nextScreen(splash));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertNull(nextScreen(splash));
    }

    @Test
    public void pastShowcountTheSplashStillMovesOnAfterTheConsentDialog() {
        // Count above showcount and no consent stored: the dialog still appears, and after it is
        // answered the 3 second timer moves on.
        AppPref.setCount(context, Ad_Global.showcount + 1);
        Splash_Activity splash = launch();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(DisclosurActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void cancelInConsentDialogFinishesSplash() {
        Splash_Activity splash = launch();
        // While the dialog is open the 15 second fallback does not leave the screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertNull(nextScreen(splash));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The neutral button cancels: the splash finishes without a next screen, consent stays
        // unknown and no interstitial is counted.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(16));

        assertTrue(splash.isFinishing());
        assertNull(nextScreen(splash));
        assertEquals(ConsentStatus.UNKNOWN, consentStatus());
        assertEquals(0, AppPref.getCount(context));
    }

    @Test
    public void outsideEeaAdsArePersonalisedWithoutAsking() {
        // Outside the EEA no dialog appears, and npaflag, started as true, must end as false.
        ConsentInformation.getInstance(context).setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA);
        Ad_Global.npaflag = true;

        Splash_Activity splash = launch();

        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(Ad_Global.npaflag);
        assertEquals(DisclosurActivity.class.getName(), nextScreen(splash));
    }

    private Splash_Activity launch() {
        // setup runs create, start and resume; the looper is drained so the dialog or any
        // immediate start has happened before the test checks.
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return splash;
    }

    private ConsentStatus consentStatus() {
        return ConsentInformation.getInstance(context).getConsentStatus();
    }

    private static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // null when nothing was started; each non-null result is removed from the shadow's queue.
        return next == null ? null : next.getComponent().getClassName();
    }
}
