// Stand-in for IronSource (ad service, not rebuilt): the integration check, which checks nothing here.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public final class IntegrationHelper {
    private IntegrationHelper() {
    }

    /**
     * Only logs; checks nothing.
     */
    public static void validateIntegration(Activity activity) {
        Log.d("IronSource", "validate integration");
    }
}
