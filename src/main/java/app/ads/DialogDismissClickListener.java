package app.ads;

import android.view.View;

import com.priroza.healthidcarddigitalmissionguide.StartActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public DialogDismissClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 0 is View.VISIBLE, so the ad layout is shown as the dialog closes.
        activity.adsLayout.setVisibility(0);
        activity.dialog.dismiss();
    }
}
