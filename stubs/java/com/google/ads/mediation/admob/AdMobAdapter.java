/* Stand-in for AdMob's com.google.ads.mediation.admob.AdMobAdapter (not served here): only used
   as the key of the "npa" extras bundle in an AdRequest. */
package com.google.ads.mediation.admob;

/**
 * Key class for the AdMob network extras.
 */
public class AdMobAdapter {
}
