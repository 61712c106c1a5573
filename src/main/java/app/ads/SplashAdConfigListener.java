/*
 * Turns a database string into a loading splash interstitial. onDataChange splits the value at
 * colons, stores the unit id in activity.adId, then creates and loads the ad for the named network
 * into a SplashActivity field. For AdMob that field is set only from the load callback, so it
 * stays null until an ad is ready. The Facebook and AppLovin fields are set at once, before their
 * ads finish loading.
 */
package app.ads;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.priroza.healthidcarddigitalmissionguide.SplashActivity;

/**
 * Reads a "network:adUnitId" string and loads the splash interstitial for that network. It only
 * loads. The splash timer shows the first ready one.
 */
public final class SplashAdConfigListener implements ValueEventListener {
    public final SplashActivity activity;

    public SplashAdConfigListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // value has the form "network:adUnitId". A missing value (null) loads nothing.
        String value = snapshot.getValue(String.class);
        // For "fb:123" split gives ["fb","123"]. The escaped colon is a literal, and a trailing
        // empty part is dropped, so "fb:" has length 1 and loads nothing.
        String[] split = value == null ? new String[0] : value.split("\\:");
        // A value with no colon loads nothing. Any other network name loads IronSource.
        if (split.length > 1) {
            activity.adId = split[1];
            if (split[0].equals("fb")) {
                activity.facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, activity.adId);
                activity.facebookInterstitial.loadAd();
            } else if (split[0].equals("mob")) {
                InterstitialAd.load(activity, activity.adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The splash shows it only while this field is set.
                        activity.googleInterstitial = ad;
                    }

                    // A failed load leaves googleInterstitial as it was, which is null unless an
                    // earlier value loaded an ad.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                });
            } else if (split[0].equals("applovin")) {
                activity.appLovinInterstitial = new MaxInterstitialAd(activity.adId, activity);
                activity.appLovinInterstitial.loadAd();
            } else {
                IronSource.loadInterstitial();
            }
        }
    }

    @Override
    public final void onCancelled(FirebaseError error) {

    }
}
