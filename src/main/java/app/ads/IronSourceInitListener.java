/*
 * Runs IronSource set-up each time the watched database value changes to a non-empty string. It
 * reads the device advertiser id, turns on client-side callbacks, sets that id as the user id and
 * calls init with the value as the app key. A later change to another non-empty key calls init
 * again with the new key.
 */
package app.ads;

import android.app.Activity;

import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;

/**
 * Initialises IronSource with an app key read from the database.
 */
public final class IronSourceInitListener implements ValueEventListener {
    public final Activity activity;

    public IronSourceInitListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // value is the IronSource app key
        String value = snapshot.getValue(String.class);
        // An empty or missing key skips initialisation entirely.
        if (value != null && !value.isEmpty()) {
            String advertiserId = IronSource.getAdvertiserId(activity);
            // Callback mode and the user id are configured before init is called. The user id is
            // the device advertiser id.
            SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
            IronSource.setUserId(advertiserId);
            IronSource.init(activity, value);
        }
    }

    /**
     * A failed read leaves IronSource uninitialised by this listener.
     */
    @Override
    public final void onCancelled(FirebaseError error) {

    }
}
