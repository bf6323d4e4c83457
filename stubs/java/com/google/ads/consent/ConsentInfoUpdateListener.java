/* Stand-in for the ads consent library's com.google.ads.consent.ConsentInfoUpdateListener
   (not served here). */
package com.google.ads.consent;

/**
 * Answer to ConsentInformation.requestConsentInfoUpdate.
 */
public interface ConsentInfoUpdateListener {

    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
