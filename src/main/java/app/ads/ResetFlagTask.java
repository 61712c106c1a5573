/*
 * Clears StartActivity.exitArmed when run, ending the window in which a second back press counts
 * as an exit.
 */
package app.ads;

import com.priroza.healthidcarddigitalmissionguide.StartActivity;

/**
 * Posted 2 s after the first back press. Disarms the exit, so the next press shows the toast
 * again.
 */
public final class ResetFlagTask implements Runnable {
    public final StartActivity activity;

    public ResetFlagTask(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.exitArmed = false;
    }
}
