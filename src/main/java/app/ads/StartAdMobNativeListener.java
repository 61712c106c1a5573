/*
 * Receives AdMob native ads for StartActivity, stores the newest in googleNativeAd and renders it.
 * The static show method is the shared renderer that MainAdMobNativeListener also calls.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.priroza.healthidcarddigitalmissionguide.R;
import com.priroza.healthidcarddigitalmissionguide.StartActivity;

/**
 * Shows each loaded AdMob native ad in the given layout, keeping one ad alive at a time.
 */
public final class StartAdMobNativeListener implements NativeAd.OnNativeAdLoadedListener {
    public final StartActivity activity;
    public final FrameLayout layout;

    public StartAdMobNativeListener(StartActivity activity, FrameLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        // release the previously shown ad before replacing it
        if (activity.googleNativeAd != null) activity.googleNativeAd.destroy();
        // This field is the reference the activity keeps, which lets the next load destroy this
        // ad.
        activity.googleNativeAd = ad;
        show(activity, layout, ad);
    }

    /**
     * Fills the admob_native layout with the ad's headline, body and call to action (hidden when it
     * has none), and puts it in the layout in place of what the layout held.
     */
    public static void show(Context context, FrameLayout layout, NativeAd ad) {
        // attachToRoot is false, so the view gets the layout's params but is added only below,
        // after the old views are removed.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.admob_native, layout, false);
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        Button callToAction = adView.findViewById(R.id.ad_call_to_action);
        headline.setText(ad.getHeadline());
        body.setText(ad.getBody());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        callToAction.setVisibility(TextUtils.isEmpty(ad.getCallToAction()) ? View.INVISIBLE : View.VISIBLE);
        callToAction.setText(ad.getCallToAction());
        // The asset views are registered before setNativeAd, so the ad is bound with all of them
        // known.
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setNativeAd(ad);
        // Removing the old views first keeps at most one ad view in the layout.
        layout.removeAllViews();
        layout.addView(adView);
    }
}
