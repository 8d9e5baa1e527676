// Stand-in for the unserved ad library's full-screen (interstitial) ad: ads are not rebuilt here;
// a load marks the ad loaded and reports onAdLoaded, and a show reports onAdOpened, then
// onAdClosed, after which the ad is no longer loaded.
package unnamed;

import android.content.Context;

/**
 * Full-screen ad. The context and unit id are accepted as Chats passes them; no ad is fetched.
 */
public class FullScreenAd {

    private FullScreenAdListener listener;
    private boolean loaded;

    public FullScreenAd(Context context) {
    }

    public void setUnitId(String unitId) {
    }

    public void setListener(FullScreenAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads the ad: marks it loaded and reports onAdLoaded.
     */
    public void load(AdLoadRequest request) {
        loaded = true;
        listener.onAdLoaded();
    }

    /**
     * @return whether an ad is loaded and not yet shown
     */
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows the ad: reports onAdOpened, then onAdClosed. The ad is no longer loaded once closed.
     */
    public void show() {
        listener.onAdOpened();
        loaded = false;
        listener.onAdClosed();
    }
}
