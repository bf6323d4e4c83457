/* Stand-in for the ads consent library's com.google.ads.consent.ConsentInformation (not served
   here): no network; the status and the debug location are kept in the app's SharedPreferences. */
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * The stored consent status and whether the device counts as in the EEA. The location is never
 * looked up, so it is unknown (treated as the EEA) unless setDebugGeography says otherwise.
 */
public class ConsentInformation {

    private static final String PREFS_NAME = "consent_information";
    private static final String KEY_STATUS = "consent_status";
    private static final String KEY_DEBUG_GEOGRAPHY = "debug_geography";

    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    /**
     * Reports the stored status on the main looper; the publisher ids are not checked.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
        // The library asks its server and may call onFailedToUpdateConsentInfo; this stub never
        // fails and reports only the stored status.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentInfoUpdated(getConsentStatus());
            }
        });
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(preferences.getString(KEY_STATUS, ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        preferences.edit().putString(KEY_STATUS, consentStatus.name()).apply();
    }

    /**
     * True unless the debug location is set to outside the EEA.
     */
    public boolean isRequestLocationInEeaOrUnknown() {
        return getDebugGeography() != DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA;
    }

    public void setDebugGeography(DebugGeography debugGeography) {
        preferences.edit().putString(KEY_DEBUG_GEOGRAPHY, debugGeography.name()).apply();
    }

    private DebugGeography getDebugGeography() {
        return DebugGeography.valueOf(preferences.getString(KEY_DEBUG_GEOGRAPHY,
                DebugGeography.DEBUG_GEOGRAPHY_DISABLED.name()));
    }
}
