/*
 * Reads a native-ad setting from a Firebase value and loads one ad for MainActivity. The value is
 * split at colons into a network name and an ad unit id; the id goes to nativeAdId. The name picks
 * a Facebook native ad, an AppLovin MREC view, an AdMob native ad or an AppLovin native ad. Ads
 * reach the screen through the listener each branch creates, except the MREC, which is added to
 * its container before loading. An unmatched name loads nothing.
 */
package app.ads;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdkUtils;
import com.priroza.healthidcarddigitalmissionguide.MainActivity;
import com.priroza.healthidcarddigitalmissionguide.R;
import com.facebook.ads.NativeAd;
import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class MainAdConfigListener implements ValueEventListener {
    public final MainActivity activity;

    public MainAdConfigListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        String s = snapshot.getValue(String.class);
        // An empty or missing value loads no ad. A value with no colon loads nothing either.
        if (s != null && !s.isEmpty()) {
            // value has the form "network:adUnitId"
            String[] split = s.split("\\:");
            // Needs both a name and an id. "mob" and "mob:" each yield one piece and are skipped,
            // while "mob:id:extra" uses "id".
            if (split.length > 1) {
                activity.nativeAdId = split[1];
                if (split[0].equals("fb")) {
                    // Kept on the activity because MainFbNativeAdListener compares the loaded ad
                    // with this field and reads its content from it.
                    activity.facebookNativeAd = new NativeAd(activity, activity.nativeAdId);
                    MainFbNativeAdListener nativeAdListener = new MainFbNativeAdListener(activity);
                    activity.facebookNativeAd.loadAd(activity.facebookNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
                } else if (split[0].equals("applovin")) {
                    // The MREC view is stored on the activity, sized and added to
                    // native_ad_container before loadAd is called.
                    activity.mrecAdView = new MaxAdView(activity.nativeAdId, MaxAdFormat.MREC, activity);
                    activity.mrecAdView.setListener(new AppLovinMrecListener());
                    // 300x250 dp is converted to pixels for the device density, e.g. 600x500 px at
                    // density 2.0. It is then centred in the container.
                    int widthPx = AppLovinSdkUtils.dpToPx(activity, 300);
                    int heightPx = AppLovinSdkUtils.dpToPx(activity, 250);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widthPx, heightPx);
                    layoutParams.gravity = Gravity.CENTER;
                    activity.mrecAdView.setLayoutParams(layoutParams);
                    ((FrameLayout) activity.findViewById(R.id.native_ad_container)).addView(activity.mrecAdView);
                    activity.mrecAdView.loadAd();
                } else if (split[0].equals("mob")) {
                    FrameLayout layout = activity.findViewById(R.id.native_ad_container);
                    // The loader uses the application context. Each native ad goes to
                    // MainAdMobNativeListener along with native_ad_container.
                    AdLoader.Builder builder = new AdLoader.Builder(activity.getApplication(), activity.nativeAdId);
                    builder.forNativeAd(new MainAdMobNativeListener(activity, layout));
                    VideoOptions videoOptions = new VideoOptions.Builder().build();
                    builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
                    // Load failures go to MainAdMobLoadListener, which ignores them.
                    builder.withAdListener(new MainAdMobLoadListener()).build().loadAd(new AdRequest.Builder().build());
                } else if (split[0].equals("applovinnative")) {
                    // This branch fills native_ad_container2, not the container the other branches
                    // use.
                    FrameLayout layout = activity.findViewById(R.id.native_ad_container2);
                    // Stored on the activity because MainAppLovinNativeListener calls destroy on
                    // this loader to free the previous ad.
                    activity.maxNativeAdLoader = new MaxNativeAdLoader(activity.nativeAdId, activity);
                    MainAppLovinNativeListener listener = new MainAppLovinNativeListener(activity, layout);
                    activity.maxNativeAdLoader.setNativeAdListener(listener);
                    activity.maxNativeAdLoader.loadAd();
                }
            }
        }

    }

    /**
     * A cancelled read loads no native ad.
     */
    @Override
    public final void onCancelled(FirebaseError error) {

    }
}
