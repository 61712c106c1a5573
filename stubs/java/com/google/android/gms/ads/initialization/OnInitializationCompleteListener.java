// Stand-in for Google Mobile Ads (ad service, not rebuilt): hears that the SDK has started.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener { void onInitializationComplete(InitializationStatus status); }
