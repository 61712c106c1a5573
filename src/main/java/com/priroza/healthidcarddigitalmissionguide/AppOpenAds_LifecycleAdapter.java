/*
 * Routes process lifecycle events to AppOpenAds: only ON_START is forwarded, to onStart, and any
 * call with onAny set returns without acting.
 */
package com.priroza.healthidcarddigitalmissionguide;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenAds_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenAds ads;

    public AppOpenAds_LifecycleAdapter(AppOpenAds appOpenAds) {
        this.ads = appOpenAds;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Record the call and skip it if onStart was already dispatched with this logger
                if (!logger.approveCall("onStart", 1)) {
                    return;
                }
            }
            // Without a logger there is no duplicate check, so every ON_START that gets here
            // reaches onStart.
            this.ads.onStart();
        }
    }
}
