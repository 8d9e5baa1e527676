// Stand-in for the unserved ad library's full-screen ad listener: ads are not rebuilt here; this
// is the callback interface that Chats implements for FullScreenAd.
package unnamed;

/**
 * Callbacks of a {@link FullScreenAd}.
 */
public interface FullScreenAdListener {

    /**
     * The ad was opened (shown).
     */
    void onAdOpened();

    /**
     * The ad is loaded.
     */
    void onAdLoaded();

    /**
     * The ad was closed.
     */
    void onAdClosed();
}
