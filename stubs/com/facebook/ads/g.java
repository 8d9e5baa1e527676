// Stand-in for the unserved ad library's interstitial listener: ads are not rebuilt here; this is
// the callback interface the screens implement for the interstitial e.
package com.facebook.ads;

/**
 * Callbacks of an interstitial ad.
 */
public interface g {

    /**
     * The ad is loaded.
     */
    void a(a ad);

    /**
     * The ad failed to load.
     */
    void a(a ad, b error);

    /**
     * The ad was clicked.
     */
    void b(a ad);

    /**
     * The ad's impression was logged.
     */
    void c(a ad);

    /**
     * The ad was displayed.
     */
    void d(a ad);

    /**
     * The ad was dismissed.
     */
    void e(a ad);
}
