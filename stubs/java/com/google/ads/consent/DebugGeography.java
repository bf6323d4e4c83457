/* Stand-in for the ads consent library's com.google.ads.consent.DebugGeography (not served here). */
package com.google.ads.consent;

/**
 * Where ConsentInformation pretends the device is, for tests.
 */
public enum DebugGeography {
    DEBUG_GEOGRAPHY_DISABLED,
    DEBUG_GEOGRAPHY_EEA,
    DEBUG_GEOGRAPHY_NOT_EEA
}
