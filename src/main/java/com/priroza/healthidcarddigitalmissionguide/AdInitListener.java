/*
 * Receives the Mobile Ads SDK's initialization-complete callback and ignores the status, so
 * nothing follows from initialization finishing.
 */
package com.priroza.healthidcarddigitalmissionguide;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
