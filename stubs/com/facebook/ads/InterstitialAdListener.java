// Stand-in for the ad library's interstitial listener: ads are not rebuilt here; this is
// the callback interface the screens implement for the InterstitialAd.
package com.facebook.ads;

/**
 * Callbacks of an interstitial ad.
 */
public interface InterstitialAdListener {

    /**
     * The ad is loaded.
     */
    void onAdLoaded(Ad ad);

    /**
     * The ad failed to load.
     */
    void onError(Ad ad, AdError error);

    /**
     * The ad was clicked.
     */
    void onAdClicked(Ad ad);

    /**
     * The ad's impression was logged.
     */
    void onLoggingImpression(Ad ad);

    /**
     * The ad was displayed.
     */
    void onInterstitialDisplayed(Ad ad);

    /**
     * The ad was dismissed.
     */
    void onInterstitialDismissed(Ad ad);
}
