/*
 * Receives AdMob banner load failures and ignores them, so no retry or fallback follows.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdMobBannerListener extends AdListener {

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
    }
}
