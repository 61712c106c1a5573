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
        // The ad layout is shown again as the dialog closes.
        activity.adsLayout.setVisibility(View.VISIBLE);
        activity.dialog.dismiss();
    }
}
