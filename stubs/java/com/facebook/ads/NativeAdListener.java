// Stand-in for Audience Network (ad service, not rebuilt): hears a native ad's events.
package com.facebook.ads;

public interface NativeAdListener extends AdListener { void onMediaDownloaded(Ad ad); }
