// Stand-in for Google Mobile Ads (ad service, not rebuilt): request settings (test devices).
package com.google.android.gms.ads;

import java.util.List;

public final class RequestConfiguration {
    private RequestConfiguration() {
    }

    public static final class Builder {
        public Builder setTestDeviceIds(List<String> ids) {
            StandIn.log("test devices " + ids);
            return this;
        }
    }
}
