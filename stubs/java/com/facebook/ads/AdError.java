// Stand-in for Audience Network (ad service, not rebuilt): an ad error.
package com.facebook.ads;

public class AdError {
}
