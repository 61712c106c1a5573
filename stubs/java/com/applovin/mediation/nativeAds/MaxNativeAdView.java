// Stand-in for AppLovin MAX (ad service, not rebuilt): a native ad's view, a plain box with "AppLovin native" and the ad unit id.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.StandIn;

public class MaxNativeAdView extends FrameLayout {
    /**
     * A text box only; MAX binds the ad's assets.
     */
    MaxNativeAdView(Context context, String id) {
        super(context);
        addView(StandIn.box(context, "AppLovin native " + id));
    }
}
