/* Stand-in for the ads consent library's com.google.ads.consent.ConsentStatus (not served here). */
package com.google.ads.consent;

/**
 * The user's answer about ad personalisation; UNKNOWN until one is recorded.
 */
public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
