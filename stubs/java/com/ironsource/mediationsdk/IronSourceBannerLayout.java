// Stand-in for IronSource (ad service, not rebuilt): a banner view; once loaded it shows a plain box with "IronSource banner" and the app key.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    private BannerListener listener;

    IronSourceBannerLayout(Context context) {
        super(context);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    void loaded(String key) {
        TextView box = new TextView(getContext());
        box.setText("IronSource banner " + (key == null ? "" : key));
        box.setGravity(Gravity.CENTER);
        box.setPadding(16, 24, 16, 24);
        box.setTextColor(Color.BLACK);
        box.setBackgroundColor(0xFFCE93D8);
        removeAllViews();
        addView(box);
        if (listener != null) listener.onBannerAdLoaded();
    }
}
