// Stand-in for Google Mobile Ads (ad service, not rebuilt): a banner view; once loaded it shows a plain box with "AdMob banner" and the ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String id;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
        this.id = id;
    }

    /**
     * Dropped; the real AdView needs size and unit id set before loadAd.
     */
    public void setAdSize(AdSize size) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        StandIn.load(id, () -> {
            removeAllViews();
            addView(standin.StandIn.box(getContext(), "AdMob banner " + id, 0xFFFFE082));
            if (listener != null) listener.onAdLoaded();
        }, () -> {
            if (listener != null) listener.onAdFailedToLoad(new LoadAdError());
        });
    }
}
