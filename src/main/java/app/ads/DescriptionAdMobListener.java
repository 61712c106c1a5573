/*
 * Receives AdMob banner load failures for the description screen's banner and takes no action on
 * them.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class DescriptionAdMobListener extends AdListener {

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
