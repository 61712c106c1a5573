// Stand-in for AppLovin MAX (ad service, not rebuilt): native ad loader; on success hands a MaxNativeAdView and a MaxAd to its listener.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.StandIn;

public class MaxNativeAdLoader {
    private final String id;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String id, Context context) {
        this.id = id;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.load(id, () -> {
            if (listener != null) listener.onNativeAdLoaded(new MaxNativeAdView(context, id), new MaxAd() {
            });
        }, () -> {
            if (listener != null) listener.onNativeAdLoadFailed(id, new MaxError() {
            });
        });
    }

    /**
     * Only logs here; MAX's destroy frees the native ad.
     */
    public void destroy(MaxAd ad) {
        StandIn.log("destroy " + id);
    }
}
