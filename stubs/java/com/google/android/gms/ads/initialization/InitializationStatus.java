// Stand-in for Google Mobile Ads (ad service, not rebuilt): the start-up status.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
