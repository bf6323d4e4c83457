/*
 * Shows a full-screen splash, settles ad consent, then either shows one interstitial ad or waits
 * briefly before opening the next screen. onCreate posts a 15-second fallback and calls fornpa,
 * whose consent result sets Ad_Global.npaflag and calls afternpa, directly or after the consent
 * dialog answers. afternpa either schedules leaving after TIME_OUT once the stored ad count passes
 * Ad_Global.showcount, or loads an interstitial through InterstitialAdListener. The Ad_Show flag
 * is shared by all these paths: delayed runnables act only while it is set, and showing the ad or
 * leaving clears it, so pending timers then do nothing.
 */
package talsavel.freeresume.builder.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import talsavel.freeresume.builder.Ad_Global;
import talsavel.freeresume.builder.AppPref;
import talsavel.freeresume.builder.R;
import talsavel.freeresume.builder.TwoButtonDialogListener;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.ref.WeakReference;

public class Splash_Activity extends Activity {

    Context context;
    Splash_Activity splash_activity;
    private WeakReference<Splash_Activity> splash_activityWeakReference;
    Boolean full_Ad = false;
    /**
     * Wait in milliseconds (3 seconds) before leaving when no ad is due or the ad failed to load.
     */
    private int TIME_OUT = 3000;
    InterstitialAd interstitial;

    /**
     * Asks the consent SDK for the status of Ad_Global.publisherIds; each outcome ends in afternpa
     * except an unknown status, which first waits for the dialog's answer.
     */
    public void fornpa() {
        ConsentInformation.getInstance(context).requestConsentInfoUpdate(Ad_Global.publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {

                Log.d("consentStatus", consentStatus.toString());
                Log.d("conse", ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown() + "");

                // Outside the EEA no consent is needed, so the else branch requests personalized
                // ads.
                if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown() == true) {


                    if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.PERSONALIZED) {
                        Ad_Global.npaflag = false;
                        afternpa();
                    }
                    if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
                        Ad_Global.npaflag = true;
                        afternpa();
                    }
                    if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.UNKNOWN) {

                        // Clearing the gate keeps the 15-second fallback from leaving while the
                        // consent dialog is still open; afternpa sets it again.
                        Ad_Show = false;
                        try {
                            // The weak reference and isFinishing check keep the dialog from
                            // opening on an activity that is already gone or closing.
                            if (splash_activityWeakReference.get() != null && !splash_activityWeakReference.get().isFinishing()) {
                                showDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Ad_Global.npaflag = false;
                    afternpa();
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // On failure Ad_Global.setnpa sets the flag for this activity and the flow goes on
                // as if consent were settled.
                Ad_Global.setnpa(Splash_Activity.this);
                afternpa();
            }
        });
    }

    /**
     * Cancel closes the splash without opening any next screen; OK stores personalized or
     * non-personalized consent from the dialog's choice and continues.
     */
    private void showDialog() {
        Ad_Global.showPersonalizeDialog(true, this, getString(R.string.app_name), getString(R.string.app_description1), getString(R.string.app_description2), getString(R.string.app_description3), new TwoButtonDialogListener() {
            @Override
            public void onCancel() {
                Splash_Activity.this.finish();
            }

            @Override
            public void onOk(boolean result) {
                if (result) {
                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
                } else {
                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                }
                // afternpa runs only after the chosen status has been stored.
                Ad_Global.setnpa(Splash_Activity.this);
                afternpa();
            }
        });


    }

    private InterstitialAd interstitialAd;
    /**
     * Gate shared by the timers and the ad listener; a timer leaves only while this is true.
     */
    Boolean Ad_Show = true;
    private Boolean isLoaded = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Ad_Global.storetime(this);

        // Fallback: leave the splash screen if no ad has been shown by then
        new Handler().postDelayed(new DelayedMainRunnable(), 15000);

        // fornpa's callbacks read context and the weak reference, so these must be set before it
        // is called.
        context = this;
        splash_activity = this;
        splash_activityWeakReference = new WeakReference<>(splash_activity);

        fornpa();
    }

    public void afternpa() {

        // With showcount 3, a stored count of 4 skips the ad and leaves after TIME_OUT, while a
        // count of 3 still loads one.
        if (AppPref.getCount(this) > Ad_Global.showcount) {
            // Re-arms the gate here too, since the UNKNOWN consent path cleared it before the dialog.
            Ad_Show = true;
            new Handler().postDelayed(new DelayedMainRunnable(), TIME_OUT);
        } else {
            AdRequest adRequest;
            if (Ad_Global.npaflag == true) {
                Log.d("NPA", "" + Ad_Global.npaflag);
                Bundle extras = new Bundle();
                // The "npa" extra set to "1" is how an AdMob request asks for non-personalized
                // ads.
                extras.putString("npa", "1");

                adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            } else {
                Log.d("NPA", "" + Ad_Global.npaflag);
                adRequest = new AdRequest.Builder().build();
            }
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(Ad_Global.AD_Full);
            interstitialAd.loadAd(adRequest);
            Ad_Show = true;
            interstitialAd.setAdListener(new InterstitialAdListener());
        }
    }

    /**
     * Used both for the 15-second fallback and the TIME_OUT delay; it does nothing once the gate
     * has been cleared.
     */
    class DelayedMainRunnable implements Runnable {
        public void run() {
            if (Ad_Show) {
                GoToMainScreen();
            }
        }
    }

    private void GoToMainScreen() {
        // Cleared first so any runnable still pending finds the gate closed and cannot start a
        // second screen.
        Ad_Show = false;

        if (AppPref.IsTermsAccept(context)) {
            startActivity(new Intent(Splash_Activity.this, MainActivity.class));
        } else {
            startActivity(new Intent(Splash_Activity.this, DisclosurActivity.class));
        }
        // Finishing removes the splash so Back does not return to it.
        finish();
    }

    class InterstitialAdListener extends AdListener {
        public void onAdLoaded() {
            if (interstitialAd.isLoaded()) {
                // If the fallback already left, the gate is closed and the loaded ad is never
                // shown; otherwise the count rises by one per ad shown.
                if (Ad_Show) {
                    Ad_Show = false;
                    AppPref.setCount(Splash_Activity.this, AppPref.getCount(Splash_Activity.this) + 1);
                    interstitialAd.show();
                }
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // A failed load does not retry; the splash leaves after TIME_OUT if nothing else has.
            new Handler().postDelayed(new AdFailedRunnable(), TIME_OUT);
        }

        @Override
        public void onAdClosed() {
            // Closing the ad leaves without checking the gate, which showing the ad has already
            // cleared.
            GoToMainScreen();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }

        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
        }

        class AdFailedRunnable implements Runnable {
            public void run() {
                if (Ad_Show) {
                    GoToMainScreen();
                }
            }
        }
    }
}
