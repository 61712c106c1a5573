/*
 * Application subclass that, when the process is created, starts the ad SDKs, sets Firebase's
 * Android context, and then creates the app-open ad manager, so Firebase is ready before that
 * manager's first read.
 */
package com.priroza.healthidcarddigitalmissionguide;

import android.app.Application;
import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.firebase.client.Firebase;
import com.google.android.gms.ads.MobileAds;

import startup.AppInitializer;

public class CheckUpdatePlay extends Application {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppInitializer.init(this);
        AudienceNetworkAds.isInitialized(this);
        MobileAds.initialize(this, new AdInitListener());
        Firebase.setAndroidContext(getApplicationContext());
        new AppOpenAds(this);

    }

}
