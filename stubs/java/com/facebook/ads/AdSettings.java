// Stand-in for Audience Network (ad service, not rebuilt): SDK settings (test devices).
package com.facebook.ads;

public final class AdSettings {
    private AdSettings() {
    }

    public static void addTestDevice(String id) {
        StandIn.log("test device " + id);
    }
}
