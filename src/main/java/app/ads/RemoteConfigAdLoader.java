/*
 * Loads the FAQ screen's interstitial, chosen by a database string, and shows it as soon as it
 * loads. onDataChange splits the value, stores the unit id in activity.adUnitId and builds a
 * Facebook, AdMob or AppLovin ad. Each ad gets a listener that closes the activity's loading
 * dialog and shows the ad on load, or only closes the dialog when loading fails. Any other network
 * name falls through to IronSource.loadInterstitial. The activity's loadingDialog is shared state,
 * and dismissLoading checks it for null.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.priroza.healthidcarddigitalmissionguide.FaqHealthGuideActivity;

/**
 * Reads a "network:adUnitId" string and loads the FAQ screen's interstitial. The ad is shown as
 * soon as it is ready, and the loading HUD closes when the ad is ready or has failed, as the
 * screen's IronSource listener does.
 */
public final class RemoteConfigAdLoader implements ValueEventListener {
    public final FaqHealthGuideActivity activity;

    public RemoteConfigAdLoader(FaqHealthGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // value has the form "network:adUnitId". A missing value (null) loads nothing.
        String value = snapshot.getValue(String.class);
        // For "applovin:xyz" split gives ["applovin","xyz"]. For "fb:" the trailing empty part is
        // dropped, the length is 1 and nothing loads, so this class never dismisses the loading
        // dialog in that case.
        String[] split = value == null ? new String[0] : value.split("\\:");
        // A value with no colon loads nothing. Any other network name loads IronSource, whose
        // listener is set by the activity.
        if (split.length > 1) {
            activity.adUnitId = split[1];
            if (split[0].equals("fb")) {
                // The listener is passed through the load config, not set on the ad. Its load path
                // and its error path both dismiss the dialog.
                activity.facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, activity.adUnitId);
                activity.facebookInterstitial.loadAd(activity.facebookInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                        dismissLoading();
                        activity.facebookInterstitial.show();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        dismissLoading();
                    }

                    // Display, dismissal, click and impression events need no action here.
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                }).build());
            } else if (split[0].equals("mob")) {
                InterstitialAd.load(activity, activity.adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The loaded ad is kept on the activity before it is shown.
                        activity.adMobInterstitial = ad;
                        dismissLoading();
                        ad.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        dismissLoading();
                    }
                });
            } else if (split[0].equals("applovin")) {
                // The listener is set before loadAd so that the load result reaches it.
                activity.appLovinInterstitial = new MaxInterstitialAd(activity.adUnitId, activity);
                activity.appLovinInterstitial.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        dismissLoading();
                        activity.appLovinInterstitial.showAd();
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        dismissLoading();
                    }

                    // Only load results matter here. A failed display dismisses nothing because
                    // onAdLoaded already closed the dialog before calling showAd.
                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    }
                });
                activity.appLovinInterstitial.loadAd();
            } else {
                IronSource.loadInterstitial();
            }
        }
    }

    /**
     * Called on every load success and failure, and before any show, so the dialog is gone by the
     * time the ad appears. A null dialog is skipped.
     */
    public final void dismissLoading() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.a();
        }
    }

    @Override
    public final void onCancelled(FirebaseError error) {

    }
}
