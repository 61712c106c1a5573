/*
 * Closes the dialog held in StartActivity's dialog field when clicked; the activity keeps running
 * and no update step is taken. The dialog dismissed is whichever one the field holds at click
 * time.
 */
package listeners;

import android.view.View;

import com.priroza.healthidcarddigitalmissionguide.StartActivity;

/**
 * The update dialog's close button. It only closes the dialog.
 */
public final class ApplyUpdateCloseListener implements View.OnClickListener {
    public final StartActivity activity;

    public ApplyUpdateCloseListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.dialog.dismiss();
    }
}
