// Stand-in for Google Mobile Ads (ad service, not rebuilt): a load error.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
