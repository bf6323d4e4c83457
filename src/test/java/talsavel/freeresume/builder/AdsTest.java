/*
 * Runs the splash consent dialog and checks the ad request that MainActivity's banner then makes.
 * Each test answers the dialog with one button, follows the started intent into MainActivity, and
 * reads back the request the banner received. ShadowAdView replaces AdView.loadAd, so nothing is
 * fetched and the request is only recorded. setUp resets the static flag and preferences that
 * carry between tests, and removes the active network, before every run.
 */
package talsavel.freeresume.builder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.RelativeLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewGroup;

import talsavel.freeresume.builder.Activity.MainActivity;
import talsavel.freeresume.builder.Activity.Splash_Activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Ads: the banner in MainActivity's ad_View, personalised or not as the consent answered on
 * the splash says.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsTest.ShadowAdView.class)
public class AdsTest {

    /**
     * Keeps the request the app hands to the banner.
     */
    @Implements(value = AdView.class, isInAndroidSdk = false)
    public static class ShadowAdView extends ShadowViewGroup {
        /**
         * Stays null until the app calls loadAd. A second call would overwrite the first request.
         */
        AdRequest request;

        /**
         * Replaces AdView.loadAd for every AdView built under this test's config, so the only
         * effect is storing the request.
         */
        @Implementation
        protected void loadAd(AdRequest adRequest) {
            request = adRequest;
        }
    }

    /**
     * Ad_Global.npaflag is static, so one test's consent answer would otherwise carry into the
     * next test. Terms are marked accepted before the splash runs.
     */
    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        Ad_Global.npaflag = false;
        AppPref.setTermsAccept(context, true);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /**
     * Negative button: the AdMob extras bundle is expected to carry "npa" with the string value
     * "1".
     */
    @Test
    public void nonPersonalisedConsentBannerAsksForNpa() {
        Bundle extras = bannerRequestAfterConsent(DialogInterface.BUTTON_NEGATIVE)
                .getNetworkExtrasBundle(AdMobAdapter.class);

        assertEquals("1", extras.getString("npa"));
    }

    /**
     * Positive button: no AdMob extras bundle is expected at all, so the getter returns null
     * rather than a bundle without "npa".
     */
    @Test
    public void personalisedConsentBannerHasNoNpa() {
        assertNull(bannerRequestAfterConsent(DialogInterface.BUTTON_POSITIVE)
                .getNetworkExtrasBundle(AdMobAdapter.class));
    }

    /**
     * Answers the splash's consent dialog, opens the list it leads to and returns its banner's
     * request.
     */
    private static AdRequest bannerRequestAfterConsent(int button) {
        // setup() drives create, start and resume. The idle that follows runs posted work so the
        // consent dialog exists before getLatestDialog reads it.
        Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Lets the click handler's queued work run before the next started activity is read.
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // MainActivity is built from the splash's own intent, so any extras the splash set reach
        // it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RelativeLayout adView = (RelativeLayout) main.findViewById(R.id.ad_View);
        // The banner container must hold exactly one child, and it must be an AdView, before its
        // shadow is extracted.
        assertEquals(1, adView.getChildCount());
        assertTrue(adView.getChildAt(0) instanceof AdView);
        // Shadow.extract returns the ShadowAdView that @Config attached, which holds the request
        // recorded by loadAd.
        ShadowAdView banner = Shadow.extract(adView.getChildAt(0));
        return banner.request;
    }
}
