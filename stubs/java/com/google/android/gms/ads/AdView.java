/* Stand-in for AdMob's com.google.android.gms.ads.AdView (not served here): an empty frame that
   takes the banner settings and requests; no network, no ad content is drawn. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner slot. It accepts its size, unit id and requests and stays empty.
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Nothing is fetched: the stand-in has no ad server.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
