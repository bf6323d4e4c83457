/* Stand-in for AdMob's com.google.android.gms.ads.AdListener (not served here): the callbacks
   the app overrides, each empty by default. */
package com.google.android.gms.ads;

/**
 * Receives the ad's life-cycle events; subclasses override the ones they need.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }
}
