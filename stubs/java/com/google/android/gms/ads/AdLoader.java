// Stand-in for Google Mobile Ads (ad service, not rebuilt): native ad loader; on success hands a NativeAd whose headline is the ad unit id.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * The request is ignored; the native ad comes before onAdLoaded, both in one posted task.
     */
    public void loadAd(AdRequest request) {
        String id = builder.id;
        StandIn.load(id, () -> {
            if (builder.nativeListener != null) builder.nativeListener.onNativeAdLoaded(new NativeAd() {
                public String getHeadline() {
                    return id;
                }

                public String getBody() {
                    return "";
                }

                public String getCallToAction() {
                    return "";
                }

                public void destroy() {
                    StandIn.log("destroy " + id);
                }
            });
            if (builder.adListener != null) builder.adListener.onAdLoaded();
        }, () -> {
            if (builder.adListener != null) builder.adListener.onAdFailedToLoad(new LoadAdError());
        });
    }

    public static final class Builder {
        private final String id;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String id) {
            this.id = id;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        /**
         * The options are dropped.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
