// Stand-in for the ad library's interstitial: ads are not rebuilt here; a load reports
// "loaded" to the listener on the main thread, and a show reports displayed, impression and then
// dismissed, so the screens' flags follow their own code.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Interstitial ad. The context and placement id are accepted as the callers pass them; no ad is
 * fetched.
 */
public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * Sets the listener that receives this ad's callbacks.
     */
    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads the ad: posts the loaded callback to the main thread.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(InterstitialAd.this);
            }
        });
    }

    /**
     * Shows the ad: reports it displayed, its impression, then dismissed.
     */
    public void show() {
        listener.onInterstitialDisplayed(this);
        listener.onLoggingImpression(this);
        listener.onInterstitialDismissed(this);
    }
}
