/*
 * Dialog button handler that opens the store details web page for this app. It builds the address
 * from the store details URL with the package name as the id parameter. The button index is not
 * checked, so any button this listener is set on triggers it.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.priroza.healthidcarddigitalmissionguide.StartActivity;

public final class StartRateDialogListener implements DialogInterface.OnClickListener {
    public final StartActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The package name comes from the running activity, so the link always targets the
        // installed app's own listing.
        Uri uri = Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(this.activity.getPackageName()).
                toString());
        Intent rateAppintent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the page out of the back stack, and NEW_DOCUMENT with MULTIPLE_TASK
        // opens it in a new task on each tap.
        rateAppintent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            this.activity.startActivity(rateAppintent);
        } catch (ActivityNotFoundException ignored) {
            // The retry uses the same URL without flags. An ActivityNotFoundException thrown here
            // is not caught and propagates to the caller.
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(this.activity.getPackageName()).toString())));
        }
    }

    public StartRateDialogListener(StartActivity startActivity) {
        this.activity = startActivity;
    }
}
