/*
 * Receives AppLovin SDK initialization completion for SplashActivity and ignores it, so no step
 * waits on this callback.
 */
package com.priroza.healthidcarddigitalmissionguide;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class SplashSdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public SplashSdkInitListener() {
    }

    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }
}
