// Stand-in for IronSource (ad service, not rebuilt): the adapter's settings.
package com.ironsource.adapters.supersonicads;

public final class SupersonicConfig {
    private static final SupersonicConfig CONFIG = new SupersonicConfig();

    private SupersonicConfig() {
    }

    public static SupersonicConfig getConfigObj() {
        return CONFIG;
    }

    /**
     * Ignored.
     */
    public void setClientSideCallbacks(boolean clientSide) {
    }
}
