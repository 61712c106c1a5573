/*
 * Renders a Facebook native ad into the exit dialog's fbnative_ad_container once it loads. It
 * checks that the callback is for activity.nativeAd, inflates nativefb and adds the AdChoices
 * view. It then fills the advertiser name, body, social context, call to action and sponsored
 * label, and registers the title and button as clickable. The dialog must already have its
 * content, since the container is looked up in it. The ad itself lives on the activity.
 */
package app.ads;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.priroza.healthidcarddigitalmissionguide.R;
import com.priroza.healthidcarddigitalmissionguide.StartActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the nativefb layout in the exit dialog with its native ad once it loads, as
 * StartFbNativeAdListener does for the start screen.
 */
public final class StartNativeAdListener implements NativeAdListener {
    public final StartActivity activity;
    public final Dialog dialog;

    public StartNativeAdListener(StartActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Skips callbacks for any ad other than the one currently held.
        if (activity.nativeAd == null || activity.nativeAd != ad) return;
        // Releases any views the ad was registered with before, so the registration below does not
        // leave old views linked to it.
        activity.nativeAd.unregisterView();
        NativeAdLayout nativeAdLayout = dialog.findViewById(R.id.fbnative_ad_container);
        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.nativefb, nativeAdLayout, false);
        // Clearing the container first leaves a single ad layout even if onAdLoaded runs again.
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(new AdOptionsView(activity, activity.nativeAd, nativeAdLayout), 0);
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
        nativeAdBody.setText(activity.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(activity.nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space when the ad has no call to action, and the text is
        // still set.
        nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button take clicks. The media and icon views are
        // passed for the SDK to fill.
        activity.nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Errors, clicks, impressions and media downloads need no handling here, and on an error the
     * container stays as it was.
     */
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
