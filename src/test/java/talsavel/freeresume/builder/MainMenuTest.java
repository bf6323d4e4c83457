/*
 * Drives MainActivity's toolbar menu under Robolectric and checks the intent or dialog each item
 * produces. Each test starts the activity through start, which runs the full lifecycle and drains
 * the main looper. It then picks an item with pick, which clicks it, drains the looper again and
 * returns the next intent the activity started, or null. setUp resets the shared Ad_Global.npaflag
 * and removes the active network before every test, so no result depends on an earlier test or on
 * a real connection. The privacy policy and settings tests build the target activity from the
 * returned intent to follow the flow one screen further.
 */
package talsavel.freeresume.builder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;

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
import org.robolectric.shadows.ShadowToast;

import talsavel.freeresume.builder.Activity.DisclosurActivity;
import talsavel.freeresume.builder.Activity.MainActivity;
import talsavel.freeresume.builder.Activity.PrivacyPolicyActivity;
import talsavel.freeresume.builder.Activity.SettingActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Main menu: share, rate us, terms of service, privacy policy and settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * Application context, used for system services, shared preferences and the consent singleton.
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Static flag shared by all tests; the settings test flips it, so each test starts from
        // false.
        Ad_Global.npaflag = false;
        // No network: MainActivity only shows a toast instead of downloading the templates.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    @Test
    public void shareOpensChooser() {
        // The chooser wraps the real send intent, which is read back from EXTRA_INTENT below.
        Intent chooser = pick(start(MainActivity.class), R.id.share);

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must carry the app's package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(context.getPackageName()));
    }

    @Test
    public void rateUsFeedbackGoesToEmailThenAlreadySubmitted() {
        MainActivity main = start(MainActivity.class);
        pick(main, R.id.rate_us);
        // rate_us starts no activity but shows a dialog, so the dialog is taken from ShadowDialog
        // rather than from pick's return value.
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());

        ((RatingBar) rating.findViewById(R.id.dialog_rating_rating_bar)).setRating(2);
        ((EditText) rating.findViewById(R.id.dialog_rating_feedback)).setText("More templates");
        rating.findViewById(R.id.dialog_rating_button_feedback_submit).performClick();
        // Drain the looper so work posted by the submit click has run before the started activity
        // and preferences are read.
        shadowOf(getMainLooper()).idle();

        // With a rating of 2 and feedback typed, submitting must start a mailto view intent whose
        // text begins with that feedback, and must store "shownever" in the "MyProject"
        // preferences.
        Intent email = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).startsWith("More templates"));
        assertTrue(context.getSharedPreferences("MyProject", Context.MODE_PRIVATE).getBoolean("shownever", false));

        // Second pick after "shownever" is set: only a toast appears and no new dialog is built,
        // so the latest dialog is still the first one.
        pick(main, R.id.rate_us);
        assertEquals("Already Submitted", ShadowToast.getTextOfLatestToast());
        assertSame(rating, ShadowDialog.getLatestDialog());
    }

    @Test
    public void termsOfServiceOpensTermsUri() {
        Intent view = pick(start(MainActivity.class), R.id.termsOfService);

        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The data string must equal the public constant on DisclosurActivity, so the menu and the
        // disclosure screen point to one address.
        assertEquals(DisclosurActivity.strTermsUri, view.getDataString());
    }

    @Test
    public void privacyPolicyBackWalksPageHistoryBeforeLeaving() {
        Intent intent = pick(start(MainActivity.class), R.id.privacypolicy);
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the returned intent so the activity gets the same extras as when the menu
        // starts it.
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        WebView web = (WebView) policy.findViewById(R.id.privacy_web_view);
        // URL loaded when the activity is created; the check only asks that it contain
        // "privacy_policy".
        String policyUrl = shadowOf(web).getLastLoadedUrl();
        assertTrue(policyUrl.contains("privacy_policy"));
        // The policy page, then a link followed from it.
        shadowOf(web).pushEntryToHistory(policyUrl);
        // With two history entries the WebView can go back exactly one step.
        shadowOf(web).pushEntryToHistory("http://www.policy.example/privacy_policy/contact.html");

        // First back goes back inside the WebView: the activity stays open and goBack is counted
        // once.
        policy.onBackPressed();
        assertFalse(policy.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());

        // After that step only the policy page is left, so back must now finish the activity.
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void eeaSettingsStoreThePersonalisationChoice() {
        MainActivity main = start(MainActivity.class);
        // With no debug geography set the settings item is on the toolbar; the last test shows it
        // absent outside the EEA.
        assertNotNull(toolbarMenu(main).findItem(R.id.AddSetting));
        Intent intent = pick(main, R.id.AddSetting);
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();

        // The negative button chooses non-personalised ads, which must set both the SDK's consent
        // status and npaflag; the positive button then reverts both.
        choosePersonalisation(settings, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(context).getConsentStatus());
        assertTrue(Ad_Global.npaflag);

        choosePersonalisation(settings, DialogInterface.BUTTON_POSITIVE);
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(context).getConsentStatus());
        assertFalse(Ad_Global.npaflag);
    }

    @Test
    public void outsideEeaMenuHasNoSettings() {
        // Makes the consent SDK treat the device as outside the EEA.
        ConsentInformation.getInstance(context).setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA);

        Menu menu = toolbarMenu(start(MainActivity.class));

        assertNotNull(menu.findItem(R.id.share));
        assertNull(menu.findItem(R.id.AddSetting));
    }

    /**
     * setup runs create, start and resume; draining the looper afterwards lets work posted during
     * creation finish before the test inspects the activity.
     */
    private static <T extends Activity> T start(Class<T> activityClass) {
        T activity = Robolectric.buildActivity(activityClass).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the next started intent, or null if none; reading it removes it from the shadow's
     * queue, so a second pick sees only new intents.
     */
    private static Intent pick(Activity activity, int itemId) {
        shadowOf(activity).clickMenuItem(itemId);
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The menu is read from the view with id toolbar, not from the options menu.
     */
    private static Menu toolbarMenu(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /**
     * The ad_personalise click is expected to show an AlertDialog; the looper is drained after
     * each click so the dialog exists before its button is pressed and the button's handler has
     * run before the caller asserts.
     */
    private static void choosePersonalisation(SettingActivity settings, int button) {
        settings.findViewById(R.id.ad_personalise).performClick();
        shadowOf(getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }
}
