/*
 * Reads a banner setting from a Firebase value and builds one banner inside the activity's
 * adsmultyViews layout. The text before the colon names a network and the text after it is an ad
 * unit id, which is stored in the activity's bannerAdId. "fb", "mob" and "applovin" pick Facebook,
 * AdMob and AppLovin MAX. Any other name, including an empty one, falls through to IronSource.
 * Each branch creates a view, adds it to that same container and starts a load. The Facebook,
 * AdMob and IronSource branches also keep the view in activity fields.
 */
package app.ads;

import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.priroza.healthidcarddigitalmissionguide.HealthGuideActivity;
import com.priroza.healthidcarddigitalmissionguide.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;

public final class BannerAdConfigListener implements ValueEventListener {
    /**
     * Activity that holds the ad id and banner fields, and whose layout hosts the banner.
     */
    public final HealthGuideActivity activity;

    public BannerAdConfigListener(HealthGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // value has the form "network:adUnitId". A missing value (null) adds no banner.
        String value = snapshot.getValue(String.class);
        // Splitting on ':' with the default limit drops trailing empty pieces. "fb:" gives a
        // one-element array and is skipped like a value with no colon. "fb:abc:x" keeps "abc" as
        // the id. ":abc" has an empty network name, so it reaches the IronSource branch.
        String[] split = value == null ? new String[0] : value.split("\\:");
        if (split.length > 1) {
            activity.bannerAdId = split[1];
            if (split[0].equals("fb")) {
                // BANNER_HEIGHT_50 gives a fixed 50dp-high Facebook banner, added to the layout
                // before it loads.
                activity.facebookBannerView = new AdView(activity, activity.bannerAdId, AdSize.BANNER_HEIGHT_50);
                ((LinearLayout) activity.findViewById(R.id.adsmultyViews)).addView(activity.facebookBannerView);
                // The listener travels inside the load config, so callbacks go to
                // FacebookBannerListener, whose methods are all empty.
                activity.facebookBannerView.loadAd(activity.facebookBannerView.buildLoadAdConfig().withAdListener(new FacebookBannerListener()).build());
            } else if (split[0].equals("mob")) {
                // This layout is kept in bottomContainer. The IronSource branch keeps the same
                // layout in topContainer.
                activity.bottomContainer = activity.findViewById(R.id.adsmultyViews);
                activity.googleBannerView = new com.google.android.gms.ads.AdView(activity.getApplicationContext());
                activity.googleBannerView.setAdUnitId(activity.bannerAdId);
                activity.bottomContainer.addView(activity.googleBannerView);
                AdRequest request = new AdRequest.Builder().build();
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                // Adaptive size uses the screen width in dp: pixels divided by density, truncated
                // to int. For example, 1080 px at density 3.0 gives 360.
                com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (displayMetrics.widthPixels / displayMetrics.density));
                // The size is set before loadAd, because AdMob requires both the size and the ad
                // unit id before a load.
                activity.googleBannerView.setAdSize(adSize);
                activity.googleBannerView.loadAd(request);
                // Failures reported to this listener are ignored.
                activity.googleBannerView.setAdListener(new AdMobBannerListener());
            } else if (split[0].equals("applovin")) {
                // This MaxAdView is held only by the container; no activity field refers to it and
                // no listener is set on it.
                MaxAdView adView = new MaxAdView(activity.bannerAdId, activity);
                LinearLayout container = activity.findViewById(R.id.adsmultyViews);
                int heightPx = activity.getResources().getDimensionPixelSize(R.dimen._50dpp);
                // The banner spans the width. The height comes from the dimension resource.
                adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
                container.addView(adView);
                adView.loadAd();
            } else {
                activity.topContainer = activity.findViewById(R.id.adsmultyViews);
                activity.bannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Index 0 puts the banner before existing children.
                activity.topContainer.addView(activity.bannerLayout, 0, layoutParams);
                // Only a non-null banner gets a listener and a load request.
                if (activity.bannerLayout != null) {
                    activity.bannerLayout.setBannerListener(new IronSourceBannerListener());
                    IronSource.loadBanner(activity.bannerLayout);
                }
            }
        }
    }

    /**
     * A cancelled read creates no banner.
     */
    @Override
    public final void onCancelled(FirebaseError error) {

    }
}
