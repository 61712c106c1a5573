/*
 * Shows a blinking icon for six seconds and, meanwhile, sets up the Audience Network, Google
 * Mobile Ads, AppLovin and IronSource SDKs and requests an app-open ad. loadAppOpenAd fetches the
 * ad unit ID from Firebase and stores a loaded ad in appOpenAd. A single delayed task then checks
 * that field together with the static adsBlocked flag. When no app-open ad is usable, the task
 * opens StartActivity, shows the first ready interstitial and finishes. Otherwise it shows the
 * app-open ad with SplashFullScreenCallback. Two persistent Firebase listeners are stored so
 * onDestroy can remove them.
 */
package com.priroza.healthidcarddigitalmissionguide;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.SplashAdConfigListener;
import app.ads.IronSourceInitListener;
import app.ads.SplashFullScreenCallback;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;

import java.util.Arrays;

public class SplashActivity extends AppCompatActivity {

    public ImageView guideIcon;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        guideIcon = findViewById(R.id.guideicon);

        // Alpha runs 1 to 0 over 1000 ms, then REVERSE plays 0 to 1, so one fade-out and fade-in
        // cycle takes 2 seconds and repeats until the view is gone.
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(1000); //You can manage the time of the blink with this parameter
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        guideIcon.startAnimation(anim);

        // Starts Audience Network setup early so its interstitial has time to load before the
        // six-second task checks it.
        AudienceNetworkAds.initialize(this);

        // Registers a device ID with Audience Network so requests from that device get test ads.
        AdSettings.addTestDevice("7b3e5de9-1343-432c-a56d-417ff804b844");

        // Same for Google Mobile Ads: requests from the listed device ID are served test ads.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("5D2C5AB8D8BAEBA59FA469E53136A4D9")).build());

        // The mediation provider must be set before initializeSdk; SplashSdkInitListener ignores
        // the completion, so nothing here waits for it.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new SplashSdkInitListener());

        // The stored reference is removed in onDestroy; the listener gets this activity and runs
        // on each change at the ironAdsId location.
        ironListener = new Firebase(TestAds.ironAdsId).addValueEventListener(new IronSourceInitListener(this));

        // Load when the ad is ready
        IronSource.setMetaData("Facebook_IS_CacheFlag","ALL");
        // Writes the IronSource integration check to the log; it does not change the ad flow.
        IntegrationHelper.validateIntegration(this);
        // Interstitial events from IronSource go to a listener with empty bodies; the delayed task
        // polls IronSource.isInterstitialReady() instead.
        IronSource.setInterstitialListener(new SplashInterstitialListener());

        // The listener gets this activity, whose interstitial fields are public; this class only
        // reads googleInterstitial, facebookInterstitial and appLovinInterstitial, so they stay
        // null unless that activity reference is used to fill them.
        interstitialListener = new Firebase(TestAds.splashInterstitialId).addValueEventListener(new SplashAdConfigListener(this));

        // Started here so the ID fetch and ad load can finish inside the 6000 ms delay below.
        loadAppOpenAd();

        adsGoneLayout = findViewById(R.id.mainadsgone);
        adsGoneLayout.setVisibility(View.INVISIBLE);

        // Runs once on the main thread 6000 ms after onCreate; appOpenAd is non-null by then only
        // if both the Firebase read and the ad load completed in time.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: adsBlocked false but no ad loaded yet gives true here and takes the
                // interstitial path; the else branch is reached only when adsBlocked is false and
                // an ad is held.
                if ((adsBlocked  || appOpenAd == null)) {
                    // Check if the device is connected
                    ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    // getActiveNetworkInfo returns null when there is no active network, so it is
                    // checked before isConnected.
                    boolean isConnected = connMgr.getActiveNetworkInfo() != null && connMgr.getActiveNetworkInfo().isConnected();

                    if (isConnected) {
                        // StartActivity is started first so the interstitial shows over it; only
                        // the first match in the chain (Facebook loaded, Google present,
                        // IronSource ready, AppLovin ready) is shown.
                        Intent intent = new Intent(SplashActivity.this, StartActivity.class);
                        startActivity(intent);
                        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                            facebookInterstitial.show();
                        } else if (googleInterstitial != null) {
                            googleInterstitial.show(SplashActivity.this);
                        } else if (IronSource.isInterstitialReady()) {
                            IronSource.showInterstitial();
                        } else if (appLovinInterstitial != null && appLovinInterstitial.isReady()) {
                            appLovinInterstitial.showAd();
                        }
                        // Removes the splash from the back stack. When offline, finish is skipped
                        // and the splash stays with a toast, because the delayed task does not run
                        // again.
                        finish();
                    } else {
                        Toast.makeText(SplashActivity.this, "Please Check your connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Check if the device is connected
                    ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    boolean isConnected = connMgr.getActiveNetworkInfo() != null && connMgr.getActiveNetworkInfo().isConnected();

                    if (isConnected) {
                        if (!adsBlocked) {
                            if (appOpenAd != null) {
                                // Will show ad.
                                Log.d("AppOpenManager", "Will show ad.");
                                // This branch neither starts StartActivity nor finishes, so
                                // leaving the splash depends on the callback set here, which is
                                // given this activity.
                                SplashFullScreenCallback splashFullScreenCallback = new SplashFullScreenCallback(SplashActivity.this);

                                appOpenAd.setFullScreenContentCallback(splashFullScreenCallback);

                                appOpenAd.show(SplashActivity.this);
                            } else {
                                Log.d("AppOpenManager", "Can not show ad.");
                                loadAppOpenAd();
                            }
                        } else {
                            Log.d("AppOpenManager", "Can not show ad.");
                            loadAppOpenAd();
                        }
                    } else {
                        Toast.makeText(SplashActivity.this, "Please Check your connectivity", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, 6000);
    }

    /**
     * Requests at most one app-open ad while an unused one is held. The Firebase ID is read once,
     * and the request is made when it arrives.
     */
    public final void loadAppOpenAd() {
        // Do not load ad if there is an unused ad.
        if (appOpenAd != null) {
            return;
        }

        // Stored in a field and created before the ID arrives. A successful load fills appOpenAd,
        // a failure leaves it null, and the null check above covers only a loaded ad, so a second
        // call before the first load completes starts another read and request.
        appOpenCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        // Built once and captured by the listener below, so the request sent matches the one built
        // at call time.
        AdRequest request = new AdRequest.Builder().build();

        new Firebase(TestAds.splashAppOpenId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                appOpenAdId = snapshot.getValue(String.class);

                // An empty or missing ID skips the load.
                if (appOpenAdId != null && !appOpenAdId.isEmpty()) {
                    // Uses the application context so the load is not tied to this activity, and
                    // asks for a portrait app-open ad.
                    AppOpenAd.load(getApplicationContext(), appOpenAdId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenCallback);
                }
                Log.d("firebasedataget", "Openads: " + appOpenAdId);
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
    }

    /**
     * Static, so the value is shared by all instances and lasts for the process; this class only
     * reads it, and it starts false.
     */
    public static boolean adsBlocked = false;

    /**
     * Null means no loaded, unused ad; loadAppOpenAd returns early while it is set.
     */
    public AppOpenAd appOpenAd = null;
    public InterstitialAd googleInterstitial;
    public com.facebook.ads.InterstitialAd facebookInterstitial;
    public MaxInterstitialAd appLovinInterstitial;
    public String appOpenAdId;
    public String adId;

    public RelativeLayout adsGoneLayout;
    public AppOpenAd.AppOpenAdLoadCallback appOpenCallback;
    /**
     * Kept so onDestroy can remove the same instances; the single-value read in loadAppOpenAd
     * detaches itself after it fires and needs no removal.
     */
    public ValueEventListener ironListener, interstitialListener;

    @Override
    public final void onDestroy() {
        // Each removal uses the same location as its registration, because a listener is removed
        // from the location it was added to.
        new Firebase(TestAds.ironAdsId).removeEventListener(ironListener);
        new Firebase(TestAds.splashInterstitialId).removeEventListener(interstitialListener);
        super.onDestroy();
    }

}
