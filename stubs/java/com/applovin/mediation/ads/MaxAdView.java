// Stand-in for AppLovin MAX (ad service, not rebuilt): a banner or MREC view; once loaded it shows a plain box with "AppLovin banner/MREC" and the ad unit id.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.StandIn;

public class MaxAdView extends FrameLayout {
    private final String id;
    private final String kind;
    private MaxAdViewAdListener listener;

    public MaxAdView(String id, Context context) {
        this(id, null, context);
    }

    public MaxAdView(String id, MaxAdFormat format, Context context) {
        super(context);
        this.id = id;
        kind = format == MaxAdFormat.MREC ? "MREC" : "banner";
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads once with no auto-refresh, unlike MAX banners, which refresh by default.
     */
    public void loadAd() {
        StandIn.load(id, () -> {
            removeAllViews();
            addView(StandIn.box(getContext(), "AppLovin " + kind + " " + id));
            if (listener != null) listener.onAdLoaded(new MaxAd() {
            });
        }, () -> {
            if (listener != null) listener.onAdLoadFailed(id, new MaxError() {
            });
        });
    }
}
