/*
 * Ends the splash once its app-open ad is done. Closing the ad starts StartActivity and finishes
 * SplashActivity, so the splash does not stay in the back stack.
 */
package app.ads;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.priroza.healthidcarddigitalmissionguide.SplashActivity;
import com.priroza.healthidcarddigitalmissionguide.StartActivity;

/**
 * Set on the splash app-open ad. When the ad is closed, or cannot be shown, StartActivity opens
 * and the splash finishes.
 */
public final class SplashFullScreenCallback extends FullScreenContentCallback {
    public final SplashActivity activity;

    public SplashFullScreenCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        activity.startActivity(new Intent(activity, StartActivity.class));
        activity.finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A show failure takes the same path, so the user still reaches StartActivity.
        onAdDismissedFullScreenContent();
    }
}
