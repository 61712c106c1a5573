// Stand-in for Audience Network (ad service, not rebuilt): a native ad (texts: advertiser name is the placement id, the rest empty).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private final String id;

    public NativeAd(Context context, String id) {
        this.id = id;
    }

    public Ad.Config<NativeAdListener> buildLoadAdConfig() {
        return new Ad.Config<>();
    }

    public void loadAd(Ad.Config<NativeAdListener> config) {
        StandIn.load(this, id, config.listener, () -> {
        });
    }

    public void unregisterView() {
    }

    /**
     * Only logs; no click or impression tracking is attached to the views.
     */
    public void registerViewForInteraction(View view, MediaView media, MediaView icon, List<View> clickable) {
        StandIn.log("show " + id);
    }

    public String getAdvertiserName() {
        return id;
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "";
    }
}
