// Stand-in for Audience Network (ad service, not rebuilt): a banner view; once loaded it shows a plain box with "Audience Network banner" and the placement id.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final String id;

    public AdView(Context context, String id, AdSize size) {
        super(context);
        this.id = id;
    }

    public Ad.Config<AdListener> buildLoadAdConfig() {
        return new Ad.Config<>();
    }

    /**
     * No request is made: any non-blank placement id loads.
     */
    public void loadAd(Ad.Config<AdListener> config) {
        StandIn.load(this, id, config.listener, () -> {
            removeAllViews();
            addView(standin.StandIn.box(getContext(), "Audience Network banner " + id, 0xFF90CAF9));
        });
    }
}
