/*
 * Renders a loaded Facebook native ad into StartActivity's fbnative_ad_container. onAdLoaded first
 * checks that the ad is the one held in the activity's facebookNativeAd field. It then inflates
 * the nativefb layout into nativeAdContainer, fills its text views from the ad and registers the
 * title and call-to-action button as click targets. The layout fields are stored on the activity
 * in facebookNativeLayout and nativeAdContainer. Errors, clicks, impressions and media downloads
 * are ignored.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priroza.healthidcarddigitalmissionguide.R;
import com.priroza.healthidcarddigitalmissionguide.StartActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public final class StartFbNativeAdListener implements NativeAdListener {
    public final StartActivity activity;

    public StartFbNativeAdListener(StartActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onAdLoaded(Ad ad) {
        // Skips callbacks for any ad other than the one currently stored, e.g. an older request
        // finishing after facebookNativeAd was replaced.
        if (activity.facebookNativeAd == null || activity.facebookNativeAd != ad) return;
        // Drops any earlier view registration before the new views are registered below.
        activity.facebookNativeAd.unregisterView();
        activity.facebookNativeLayout = activity.findViewById(R.id.fbnative_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot is false, so inflate returns the inflated LinearLayout itself, which is
        // then added by hand on the next line.
        activity.nativeAdContainer = (LinearLayout) inflater.inflate(R.layout.nativefb, activity.facebookNativeLayout, false);
        activity.facebookNativeLayout.addView(activity.nativeAdContainer);
        // Searched through the whole activity after the inflated view is attached. removeAllViews
        // below keeps a single AdOptionsView if this runs again.
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.facebookNativeAd, activity.facebookNativeLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = activity.nativeAdContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.nativeAdContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.nativeAdContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.nativeAdContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.nativeAdContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.nativeAdContainer.findViewById(R.id.native_ad_call_to_action);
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
        activity.facebookNativeAd.registerViewForInteraction(activity.nativeAdContainer,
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
