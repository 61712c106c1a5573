/*
 * Receives AdMob load failures and ignores them; the single callback has an empty body.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class StartAdMobLoadListener extends AdListener {

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
    }
}
