/*
 * Keeps one app-open ad and shows it each time the app process comes to the foreground. The
 * constructor registers the object for per-activity callbacks, which track the activity the ad is
 * shown over, and for process lifecycle events, which drive onStart. loadAd reads the ad unit id
 * from Firebase and only then calls AppOpenAd.load, whose callback stores the loaded ad in
 * appOpenAd. onStart shows that stored ad, or starts a new load when none is stored or isAdShowing
 * is set.
 */
package com.priroza.healthidcarddigitalmissionguide;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AppOpenCallback;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAds  implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public Activity currentActivity;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final CheckUpdatePlay app;
    /**
     * Null until a load succeeds; while it is non-null, loadAd returns at once without requesting
     * anything.
     */
    public AppOpenAd appOpenAd= null;
    public String fetchedAdUnitId;


    /**
     * The creator in CheckUpdatePlay does not keep the instance, so these two registrations are
     * what keep it receiving activity and process events.
     */
    public AppOpenAds(CheckUpdatePlay app){
        this.app=app;
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    public final void loadAd(){
        if(this.appOpenAd!=null){
            return;
        }
        // Rebuilt on each call that gets past the guard; a failed load leaves appOpenAd null, so
        // the next onStart calls loadAd again.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                AppOpenAds.this.appOpenAd = appOpenAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        };

        // Built before the Firebase read and captured by the listener, which sends it only once
        // the id has arrived.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id is read from Firebase before the ad is requested
        Firebase openad =  new Firebase(TestAds.appOpenId);
        // The id is read once per call, so no listener stays registered after it has arrived.
        openad.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                fetchedAdUnitId=snapshot.getValue(String.class);
                // An empty or missing id skips the request, but the log line below still runs.
                if (fetchedAdUnitId != null && !fetchedAdUnitId.isEmpty())
                AppOpenAd.load(
                        app, fetchedAdUnitId, adRequest,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
                Log.d("firebasedataget","Openads: "+fetchedAdUnitId);

            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Example: on the first foreground nothing is loaded, so the else branch starts a load; on
        // a later foreground after that load succeeded, the stored ad is shown.
        if (!isAdShowing && this.appOpenAd!=null) {
            Log.d("AppOpenManager", "Will show ad.");
            // The callback object is given this manager, so it can reach the manager's state when
            // the ad's full-screen events occur.
            AppOpenCallback appOpenLifeCallback = new AppOpenCallback(AppOpenAds.this);
            appOpenAd.setFullScreenContentCallback(appOpenLifeCallback);
            // currentActivity is the activity most recently started or resumed, as set by the
            // callbacks below.
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    /**
     * Static, so one flag is shared by every instance; this class only reads it.
     */
    public static boolean isAdShowing = false;
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, whichever activity it was; the next start
        // or resume sets it again.
        currentActivity = null;
    }
}
