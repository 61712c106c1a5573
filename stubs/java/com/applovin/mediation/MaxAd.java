// Stand-in for AppLovin MAX (ad service, not rebuilt): a loaded ad.
package com.applovin.mediation;

/**
 * Empty, unlike MAX's MaxAd, which has getters.
 */
public interface MaxAd {
}
