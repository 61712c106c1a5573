/*
 * Dismisses StartActivity's current dialog, then calls finishAffinity, which finishes this
 * activity and those below it in the same task.
 */
package listeners;

import android.view.View;

import com.priroza.healthidcarddigitalmissionguide.StartActivity;

/**
 * The exit dialog's yes button. It closes the dialog and leaves the app.
 */
public final class ExitYesClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public ExitYesClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.dialog.dismiss();
        activity.finishAffinity();
    }
}
