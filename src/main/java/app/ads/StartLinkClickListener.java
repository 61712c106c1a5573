package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.priroza.healthidcarddigitalmissionguide.StartActivity;

/**
 * Opens the link held in the activity's appLink field.
 */
public final class StartLinkClickListener implements View.OnClickListener {
    public final StartActivity activity;

    @Override
    public final void onClick(View view) {
        // If the link is empty, the click does nothing.
        if(!this.activity.appLink.isEmpty()){
            Uri playUri = Uri.parse(this.activity.appLink);
            Intent goToMarket = new Intent("android.intent.action.VIEW", playUri);
            goToMarket.addFlags(1208483840);
            // If no activity handles the flagged intent, the link is tried again without the
            // flags. A failure there is not caught.
            try {
                this.activity.startActivity(goToMarket);
            } catch (ActivityNotFoundException e2) {
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.appLink)));
            }

        }
    }

    public StartLinkClickListener(StartActivity startActivity) {
        this.activity = startActivity;
    }
}
