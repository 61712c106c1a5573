/*
 * Renders a loaded Facebook native ad into MainActivity's fbnative_ad_container. onAdLoaded first
 * checks that the ad is the one MainAdConfigListener stored in facebookNativeAd. It then inflates
 * the nativefb layout, fills its text views from that ad and registers the title and
 * call-to-action button as click targets. The inflated view is kept in the activity's adContainer
 * field. Errors, clicks, impressions and media downloads are ignored.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priroza.healthidcarddigitalmissionguide.MainActivity;
import com.priroza.healthidcarddigitalmissionguide.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public final class MainFbNativeAdListener implements NativeAdListener {
    public final MainActivity activity;

    public MainFbNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Skips callbacks for any ad other than the one currently stored, e.g. an older request
        // finishing after facebookNativeAd was replaced.
        if (activity.facebookNativeAd == null || activity.facebookNativeAd != ad) return;
        // Drops any earlier view registration before the new views are registered below.
        activity.facebookNativeAd.unregisterView();
        activity.facebookNativeAdLayout = activity.findViewById(R.id.fbnative_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot is false, so inflate returns the inflated LinearLayout itself, which is
        // then added by hand on the next line.
        activity.adContainer = (LinearLayout) inflater.inflate(R.layout.nativefb, activity.facebookNativeAdLayout, false);
        activity.facebookNativeAdLayout.addView(activity.adContainer);
        // Searched through the whole activity after the inflated view is attached. removeAllViews
        // below keeps a single AdOptionsView if this runs again.
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.facebookNativeAd, activity.facebookNativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = activity.adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.adContainer.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(activity.facebookNativeAd.getAdvertiserName());
        nativeAdBody.setText(activity.facebookNativeAd.getAdBodyText());
        nativeAdSocialContext.setText(activity.facebookNativeAd.getAdSocialContext());
        // Without a call to action the button becomes INVISIBLE and still takes up its space.
        nativeAdCallToAction.setVisibility(activity.facebookNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.facebookNativeAd.getAdCallToAction());
        sponsoredLabel.setText(activity.facebookNativeAd.getSponsoredTranslation());
        // Only the title and the button are clickable; the media and icon views are passed as
        // separate arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        activity.facebookNativeAd.registerViewForInteraction(activity.adContainer,
                nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }
}
