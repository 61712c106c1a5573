/*
 * Closes the start screen's dialog and shows the activity's adsLayout when tapped. adsLayout is
 * made visible before the dismiss, and both adsLayout and dialog must be set on StartActivity
 * before any click.
 */
package app.ads;

import android.view.View;

import com.priroza.healthidcarddigitalmissionguide.StartActivity;

public final class StartDismissListener implements View.OnClickListener {
    public final StartActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.adsLayout.setVisibility(View.VISIBLE);
        this.activity.dialog.dismiss();
    }

    public StartDismissListener(StartActivity startActivity) {
        this.activity = startActivity;
    }
}
