/* Stand-in for AdMob's com.google.android.gms.ads.AdSize (not served here): only the banner
   size the app asks for. */
package com.google.android.gms.ads;

/**
 * The size of a banner ad.
 */
public final class AdSize {

    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
