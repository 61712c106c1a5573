// Stand-in for Audience Network (ad service, not rebuilt): an ad, and the load settings its buildLoadAdConfig() builds.
package com.facebook.ads;

public interface Ad {
    final class Config<L extends AdListener> {
        L listener;

        public Config<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public Config<L> build() {
            return this;
        }
    }
}
