/*
 * Holds one static step, init, which starts the Audience Network SDK with the application context.
 * The private constructor prevents instances.
 */
package startup;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

/**
 * The app's start-up step, run by CheckUpdatePlay before the other ad SDKs. It starts the
 * Audience Network SDK, whose state CheckUpdatePlay asks for next.
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void init(Application application) {
        AudienceNetworkAds.initialize(application);
    }
}
