// Stand-in for the ad library's ad type: ads are not rebuilt here; this is only the
// interface that the interstitial below implements and its listener receives.
package com.facebook.ads;

/**
 * An ad, as handed to the callbacks of {@link InterstitialAdListener}.
 */
public interface Ad {
}
