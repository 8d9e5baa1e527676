// Stand-in for the unserved ad library's load request: ads are not rebuilt here; the request
// carries nothing and only exists to be passed to FullScreenAd.load.
package unnamed;

/**
 * Request handed to {@link FullScreenAd#load(AdLoadRequest)}.
 */
public class AdLoadRequest {

    private AdLoadRequest() {
    }

    /**
     * Builds an {@link AdLoadRequest}.
     */
    public static class Builder {

        public Builder() {
        }

        public AdLoadRequest build() {
            return new AdLoadRequest();
        }
    }
}
