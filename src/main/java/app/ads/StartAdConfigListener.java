/*
 * Reads a Firebase string that names an ad network and an ad unit id, and loads one native or
 * medium-rectangle ad into views inside the start screen's dialog. onDataChange stores the id in
 * the activity's nativeAdId and picks Facebook native, AppLovin MAX MREC, AdMob native or AppLovin
 * native. An unknown network name loads nothing. Loaded ad objects go into public fields of
 * StartActivity, and showing them is handed to listener classes that receive the activity and
 * either the dialog or one of its containers.
 */
package app.ads;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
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

public final class StartAdConfigListener implements ValueEventListener {
    public final StartActivity activity;
    public final Dialog dialog;

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        String value = dataSnapshot.getValue(String.class);
        // An empty or missing value leaves every ad field on the activity untouched.
        if (value != null && !value.isEmpty()) {
            // Value has the form "<network>:<ad unit id>"
            String[] adTypes = value.split("\\:");
            // "fb:X1" splits to ["fb","X1"]. Because trailing empty parts are dropped, "fb:" and
            // "fb" both yield one element and are skipped.
            if (adTypes.length > 1) {
                activity.nativeAdId = adTypes[1];

                if (adTypes[0].equals("fb")) {
                    // The native ad is kept on the activity, and StartNativeAdListener receives
                    // both the activity and the dialog.
                    NativeAd nativeAd = new NativeAd(activity, activity.nativeAdId);
                    activity.nativeAd = nativeAd;
                    StartNativeAdListener listener = new StartNativeAdListener(activity, dialog);
                    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                } else if (adTypes[0].equals("applovin")) {
                    activity.maxAdView = new MaxAdView(activity.nativeAdId, MaxAdFormat.MREC, activity);
                    activity.maxAdView.setListener(new AppLovinBannerListener());
                    // 300 by 250 dp is converted to pixels for the screen's density. At density 2
                    // it becomes 600 by 500 px.
                    int width = AppLovinSdkUtils.dpToPx(activity, 300);
                    int height = AppLovinSdkUtils.dpToPx(activity, 250);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                    // Centers the fixed-size view inside the native_ad_container FrameLayout.
                    params.gravity = Gravity.CENTER;
                    activity.maxAdView.setLayoutParams(params);
                    ((FrameLayout) dialog.findViewById(R.id.native_ad_container)).addView(activity.maxAdView);
                    activity.maxAdView.loadAd();
                } else if (adTypes[0].equals("mob")) {
                    // The AdMob native branch fills native_ad_container, while the AppLovin native
                    // branch below uses native_ad_container2.
                    FrameLayout container = dialog.findViewById(R.id.native_ad_container);
                    AdLoader.Builder builder = new AdLoader.Builder(activity.getApplication(), activity.nativeAdId);
                    builder.forNativeAd(new StartAdMobNativeListener(activity, container));
                    VideoOptions videoOptions = new VideoOptions.Builder().build();
                    builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
                    // The loader is built and used once, and no reference to it is kept.
                    builder.withAdListener(new StartAdMobLoadListener()).build().loadAd(new AdRequest.Builder().build());
                } else if (adTypes[0].equals("applovinnative")) {
                    FrameLayout container = dialog.findViewById(R.id.native_ad_container2);
                    // The loader is stored on the activity, and StartAppLovinNativeListener is
                    // given the second container.
                    activity.maxNativeAdLoader = new MaxNativeAdLoader(activity.nativeAdId, activity);
                    activity.maxNativeAdLoader.setNativeAdListener(new StartAppLovinNativeListener(activity, container));
                    activity.maxNativeAdLoader.loadAd();
                }
            }
        }
    }

    /**
     * A cancelled read is ignored, so the dialog shows no ad.
     */
    @Override
    public final void onCancelled(FirebaseError firebaseError) {
    }

    /**
     * The dialog's layout must contain native_ad_container and native_ad_container2, because
     * onDataChange looks them up on it.
     */
    public StartAdConfigListener(StartActivity startActivity, Dialog dialog) {
        this.activity = startActivity;
        this.dialog = dialog;
    }
}
