// Stand-in for Audience Network (ad service, not rebuilt): a banner view; once loaded it shows a plain box with "Audience Network banner" and the placement id.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {
    private final String id;

    public AdView(Context context, String id, AdSize size) {
        super(context);
        this.id = id;
    }

    public Ad.Config<AdListener> buildLoadAdConfig() {
        return new Ad.Config<>();
    }

    public void loadAd(Ad.Config<AdListener> config) {
        StandIn.load(this, id, config.listener, () -> {
            TextView box = new TextView(getContext());
            box.setText("Audience Network banner " + id);
            box.setGravity(Gravity.CENTER);
            box.setPadding(16, 24, 16, 24);
            box.setTextColor(Color.BLACK);
            box.setBackgroundColor(0xFF90CAF9);
            removeAllViews();
            addView(box);
        });
    }
}
