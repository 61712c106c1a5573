// Stand-in for AppLovin MAX (ad service, not rebuilt): an ad error.
package com.applovin.mediation;

/**
 * Empty, unlike MAX's MaxError, which has a code and message.
 */
public interface MaxError {
}
