/*
 * Reads a Firebase string that names an ad network and an ad unit id, then builds, attaches and
 * loads one banner in the FAQ screen's adsmultyViews container. onDataChange splits the value on
 * the colon and stores the id in the activity's bannerAdId. It then chooses Facebook, AdMob or
 * AppLovin MAX, and any other network name goes to ironSource. Created views are written into
 * public fields of the activity, which this listener shares with it. The Facebook, AdMob and
 * ironSource branches attach listeners from the Faq listener classes.
 */
package app.ads;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.priroza.healthidcarddigitalmissionguide.FaqHealthGuideActivity;
import com.priroza.healthidcarddigitalmissionguide.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;

public final class FaqAdConfigListener implements ValueEventListener {
    public final FaqHealthGuideActivity activity;

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        // Value has the form "<network>:<ad unit id>". A missing value (null) loads nothing.
        String value = dataSnapshot.getValue(String.class);
        // split drops trailing empty parts, so "fb:X1" gives ["fb","X1"] but "fb:" or "fb" gives
        // one element and loads nothing. "a:b:c" gives three parts, and only the first two are
        // read.
        String[] adTypes = value == null ? new String[0] : value.split("\\:");
        if (adTypes.length > 1) {
            // The id is stored before the network is chosen, so bannerAdId is set for every
            // branch, including ironSource.
            this.activity.bannerAdId = adTypes[1];

            if (adTypes[0].equals("fb")) {
                // BANNER_HEIGHT_50 gives a fixed-height banner, and addView appends it after any
                // existing children of the LinearLayout.
                this.activity.fbAdView = new AdView(this.activity, this.activity.bannerAdId, AdSize.BANNER_HEIGHT_50);
                ((LinearLayout) this.activity.findViewById(R.id.adsmultyViews)).addView(this.activity.fbAdView);
                this.activity.fbAdView.loadAd(this.activity.fbAdView.buildLoadAdConfig().withAdListener(new FaqFbAdListener()).build());
            } else if (adTypes[0].equals("mob")) {
                this.activity.adMobContainer = this.activity.findViewById(R.id.adsmultyViews);
                this.activity.adMobView = new com.google.android.gms.ads.AdView(this.activity.getApplicationContext());
                this.activity.adMobView.setAdUnitId(this.activity.bannerAdId);
                this.activity.adMobContainer.addView(this.activity.adMobView);
                AdRequest request = new AdRequest.Builder().build();
                // The width in dp is the pixel width divided by density, truncated by the int
                // cast. For example, 1080 px at density 2.75 is 392.7, so 392 dp is passed. The
                // adaptive call picks the banner height for the current orientation from that
                // width.
                Display display = this.activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.activity,
                        (int) (metrics.widthPixels / metrics.density));
                // AdMob requires both the ad size and the unit id to be set before loadAd.
                this.activity.adMobView.setAdSize(adSize);
                this.activity.adMobView.loadAd(request);
                this.activity.adMobView.setAdListener(new FaqAdMobListener());
            } else if (adTypes[0].equals("applovin")) {
                // No listener is attached in this branch, so load results for the AppLovin banner
                // are not observed.
                MaxAdView maxAdView = new MaxAdView(this.activity.bannerAdId, this.activity);
                ViewGroup container = this.activity.findViewById(R.id.adsmultyViews);
                // The height comes from the _50dpp dimension, and the width fills the parent.
                int height = this.activity.getResources().getDimensionPixelSize(R.dimen._50dpp);
                // The layout params are a FrameLayout type, while the container is treated only as
                // a ViewGroup.
                maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
                container.addView(maxAdView);
                maxAdView.loadAd();
            } else {
                // Any network name other than fb, mob or applovin, including an unknown or
                // misspelled one, falls through to ironSource.
                this.activity.ironSourceContainer = this.activity.findViewById(R.id.adsmultyViews);
                this.activity.ironSourceBanner = IronSource.createBanner(this.activity, ISBannerSize.BANNER);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Index 0 places the banner before any other children of the container.
                this.activity.ironSourceContainer.addView(this.activity.ironSourceBanner, 0, params);
                if (this.activity.ironSourceBanner != null) {
                    this.activity.ironSourceBanner.setBannerListener(new FaqBannerListener());
                    IronSource.loadBanner(this.activity.ironSourceBanner);
                }
            }
        }
    }

    /**
     * A cancelled read is ignored, so no banner is created.
     */
    @Override
    public final void onCancelled(FirebaseError firebaseError) {
    }

    /**
     * The activity's content view must already be set, because onDataChange looks up adsmultyViews
     * on it.
     */
    public FaqAdConfigListener(FaqHealthGuideActivity faqHealthGuideActivity) {
        this.activity = faqHealthGuideActivity;
    }
}
