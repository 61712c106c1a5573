// Stand-in for AppLovin MAX (ad service, not rebuilt): SDK start; reports completion on the main looper.
package com.applovin.sdk;

import android.content.Context;

import com.applovin.mediation.StandIn;

public final class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    private AppLovinSdk() {
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public void setMediationProvider(String provider) {
        StandIn.log("mediation provider " + provider);
    }

    /**
     * Reports success at once, posted, without the real SDK's server start-up.
     */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        StandIn.log("initialize");
        standin.StandIn.post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration() {
        }));
    }

    public interface SdkInitializationListener { void onSdkInitialized(AppLovinSdkConfiguration configuration); }
}
