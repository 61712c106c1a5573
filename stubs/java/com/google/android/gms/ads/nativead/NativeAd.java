// Stand-in for Google Mobile Ads (ad service, not rebuilt): a native ad (texts: headline is the ad unit id, the rest empty).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract void destroy();

    public interface OnNativeAdLoadedListener { void onNativeAdLoaded(NativeAd ad); }
}
