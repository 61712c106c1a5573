// Stand-in for IronSource (ad service, not rebuilt): a banner view; once loaded it shows a plain box with "IronSource banner" and the app key.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

import standin.StandIn;

public class IronSourceBannerLayout extends FrameLayout {
    private BannerListener listener;

    IronSourceBannerLayout(Context context) {
        super(context);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    void loaded(String key) {
        removeAllViews();
        addView(StandIn.box(getContext(), "IronSource banner " + (key == null ? "" : key), 0xFFCE93D8));
        if (listener != null) listener.onBannerAdLoaded();
    }
}
