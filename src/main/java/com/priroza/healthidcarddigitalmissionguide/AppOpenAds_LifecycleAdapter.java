package com.priroza.healthidcarddigitalmissionguide;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards lifecycle events to AppOpenAds. Only ON_START has a handler.
 */
public class AppOpenAds_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenAds ads;

    public AppOpenAds_LifecycleAdapter(AppOpenAds appOpenAds) {
        this.ads = appOpenAds;
    }

    @Override
    public final void a(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // There is no handler for ON_ANY, so those calls are ignored.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Record the call and skip it if onStart was already dispatched
                Integer calledMask = (Integer) logger.a.get("onStart");
                int mask = calledMask != null ? calledMask : 0;
                // Bit 1 marks onStart. The mask is written back before the check, so a second
                // ON_START with the same logger is dropped.
                boolean alreadyCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.ads.onStart();
        }
    }
}
