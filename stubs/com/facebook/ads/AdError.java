// Stand-in for the ad library's load error: ads are not rebuilt here; this only carries
// the message that the callers log.
package com.facebook.ads;

/**
 * Error reported to {@link InterstitialAdListener#onError(Ad, AdError)} when an ad fails to load.
 */
public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    /**
     * @return the error message
     */
    public String getErrorMessage() {
        return message;
    }
}
