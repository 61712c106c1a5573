/*
 * Opens the activity's appLink in an app that can view it when tapped, and does nothing when the
 * link is empty.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.priroza.healthidcarddigitalmissionguide.StartActivity;

public final class StartLinkClickListener implements View.OnClickListener {
    public final StartActivity activity;

    @Override
    public final void onClick(View view) {
        // appLink must be non-null here, because isEmpty is called on it directly.
        if(!this.activity.appLink.isEmpty()){
            Uri playUri = Uri.parse(this.activity.appLink);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, playUri);
            // NO_HISTORY keeps the opened screen out of the back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens it as a separate task each time.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                this.activity.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // If no app handles the flagged intent, a plain ACTION_VIEW for the same link is
                // tried. If that also finds no handler, the exception is not caught.
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.appLink)));
            }

        }
    }

    public StartLinkClickListener(StartActivity startActivity) {
        this.activity = startActivity;
    }
}
