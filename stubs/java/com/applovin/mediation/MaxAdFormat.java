// Stand-in for AppLovin MAX (ad service, not rebuilt): an ad view's format.
package com.applovin.mediation;

public final class MaxAdFormat {
    /**
     * Only MREC here; MAX also defines BANNER and others.
     */
    public static final MaxAdFormat MREC = new MaxAdFormat();

    private MaxAdFormat() {
    }
}
