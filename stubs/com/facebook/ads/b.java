// Stand-in for the unserved ad library's load error: ads are not rebuilt here; this only carries
// the message that the callers log.
package com.facebook.ads;

/**
 * Error reported to {@link g#a(a, b)} when an ad fails to load.
 */
public class b {

    private final String message;

    public b(String message) {
        this.message = message;
    }

    /**
     * @return the error message
     */
    public String b() {
        return message;
    }
}
