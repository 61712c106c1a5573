/*
 * Chooses and loads the start screen's single native-slot ad from a database string. onDataChange
 * splits the value and stores the id in activity.nativeAdId. By network name it then loads a
 * Facebook native ad rendered by StartFbNativeAdListener, or adds and loads an AppLovin MREC view
 * in native_ad_container. Otherwise it builds an AdMob AdLoader whose native ads
 * StartAdMobNativeListener shows in that same container. Unlike the interstitial listeners, an
 * unknown network name falls to AdMob, not to IronSource.
 */
package app.ads;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.priroza.healthidcarddigitalmissionguide.R;
import com.priroza.healthidcarddigitalmissionguide.StartActivity;
import com.facebook.ads.NativeAd;
import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Reads a "network:adUnitId" string and loads one native or MREC ad for the start screen.
 */
public final class StartScreenAdConfigListener implements ValueEventListener {
    public final StartActivity activity;

    public StartScreenAdConfigListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // value has the form "network:adUnitId". A missing value (null) loads nothing.
        String value = snapshot.getValue(String.class);
        // For "x:abc" split gives ["x","abc"], which takes the AdMob branch with the id "abc".
        String[] split = value == null ? new String[0] : value.split("\\:");
        // A value with no colon loads nothing.
        if (split.length > 1) {
            activity.nativeAdId = split[1];
            if (split[0].equals("fb")) {
                activity.facebookNativeAd = new NativeAd(activity, activity.nativeAdId);
                StartFbNativeAdListener nativeAdListener = new StartFbNativeAdListener(activity);
                activity.facebookNativeAd.loadAd(activity.facebookNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
            } else if (split[0].equals("applovin")) {
                // The view is sized and added to the container before loadAd, so it is in place
                // when the ad arrives.
                activity.mrecAdView = new MaxAdView(activity.nativeAdId, MaxAdFormat.MREC, activity);
                activity.mrecAdView.setListener(new AppLovinBannerListener());
                // 300x250 dp is the MREC size. Pixels scale with density, e.g. 600x500 px at
                // density 2.
                int widthPx = AppLovinSdkUtils.dpToPx(activity, 300);
                int heightPx = AppLovinSdkUtils.dpToPx(activity, 250);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widthPx, heightPx);
                layoutParams.gravity = Gravity.CENTER;
                activity.mrecAdView.setLayoutParams(layoutParams);
                ((FrameLayout) activity.findViewById(R.id.native_ad_container)).addView(activity.mrecAdView);
                activity.mrecAdView.loadAd();
            } else {
                FrameLayout layout = activity.findViewById(R.id.native_ad_container);
                // Uses the application context, not the activity.
                AdLoader.Builder builder = new AdLoader.Builder(activity.getApplication(), activity.nativeAdId);
                // The same container is passed to the native listener, which replaces its children
                // with each new ad.
                builder.forNativeAd(new StartAdMobNativeListener(activity, layout));
                VideoOptions videoOptions = new VideoOptions.Builder().build();
                builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
                // Load events go to StartAdMobLoadListener, and the loader is built and loaded in
                // one chain with a default request.
                builder.withAdListener(new StartAdMobLoadListener()).build().loadAd(new AdRequest.Builder().build());
            }

        }
    }

    /**
     * A failed read leaves the ad slot empty.
     */
    @Override
    public final void onCancelled(FirebaseError error) {

    }
}
