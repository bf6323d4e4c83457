/* Stand-in for AdMob's com.google.android.gms.ads.InterstitialAd (not served here): no network;
   every request "loads" at once, reported on the main looper, and showing it opens and then
   closes it without drawing anything. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad. loadAd marks it loaded in a task posted to the main looper, so a listener set
 * right after loadAd still gets onAdLoaded. show uses it up: onAdOpened at once, onAdClosed posted.
 */
public class InterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * This stub ignores the unit id and never reports a failed load, unlike the library, which
     * throws if no unit id was set before loadAd.
     */
    public void loadAd(AdRequest adRequest) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                // The listener is read now, not when loadAd was called.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Does nothing unless loaded; the ad is used up by showing it.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdOpened();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }
}
