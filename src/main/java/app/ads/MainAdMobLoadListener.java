/*
 * Receives AdMob native-ad load failures from MainAdConfigListener and ignores them.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class MainAdMobLoadListener extends AdListener {

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
    }
}
