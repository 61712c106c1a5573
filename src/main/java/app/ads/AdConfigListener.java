/*
 * Turns a database string into a loaded interstitial on MainActivity. onDataChange splits the
 * value at colons and stores the second part in activity.interstitialAdId. By the first part it
 * then creates and loads a Facebook, AdMob or AppLovin interstitial, or asks IronSource to load
 * one. Results land in MainActivity fields that its show path reads later, so this listener only
 * writes shared state and never shows anything.
 */
package app.ads;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.priroza.healthidcarddigitalmissionguide.MainActivity;

/**
 * Reads a "network:adUnitId" string and loads the home screen's interstitial for that network.
 * It only loads. MainActivity.showInterstitial shows it when a guide card is tapped.
 */
public final class AdConfigListener implements ValueEventListener {
    public final MainActivity activity;

    public AdConfigListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // value has the form "network:adUnitId". A missing value (null) loads nothing.
        String value = snapshot.getValue(String.class);
        // The escaped colon makes split treat it as a literal colon. For "mob:abc" split gives
        // ["mob","abc"], and a third part, as in "mob:a:b", is ignored. Trailing empty parts are
        // dropped, so "fb:" gives ["fb"] and loads nothing.
        String[] split = value == null ? new String[0] : value.split("\\:");
        // A value with no colon loads nothing. Any other network name loads IronSource, whose
        // interstitial needs no unit id.
        if (split.length > 1) {
            // Each new value overwrites the unit id and the ad field for its own network only, so
            // an ad held for another network stays in its field.
            activity.interstitialAdId = split[1];
            if (split[0].equals("fb")) {
                activity.facebookInterstitialAd = new com.facebook.ads.InterstitialAd(activity, activity.interstitialAdId);
                activity.facebookInterstitialAd.loadAd();
            } else if (split[0].equals("mob")) {
                // The callback keeps the loaded ad in adMobInterstitialAd.
                InterstitialAd.load(activity, activity.interstitialAdId, new AdRequest.Builder().build(), new InterstitialLoadCallback(activity));
            } else if (split[0].equals("applovin")) {
                activity.maxInterstitialAd = new MaxInterstitialAd(activity.interstitialAdId, activity);
                activity.maxInterstitialAd.loadAd();
            } else {
                IronSource.loadInterstitial();
            }
        }
    }

    /**
     * A failed or cancelled read is ignored, and any ads already loaded stay as they were.
     */
    @Override
    public final void onCancelled(FirebaseError error) {

    }
}
