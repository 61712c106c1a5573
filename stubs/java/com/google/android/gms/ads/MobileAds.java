// Stand-in for Google Mobile Ads (ad service, not rebuilt): SDK start; reports completion on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandIn.log("initialize");
        standin.StandIn.post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
