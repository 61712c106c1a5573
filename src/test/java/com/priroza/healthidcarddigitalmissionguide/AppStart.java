/*
 * Walks through the app's screens in a Robolectric run. Starting from the launcher intent, it
 * opens each activity and lets 7 s pass. It then prints the visible texts, any showing dialog and
 * the latest toast, and follows the next intent the app started until there is none.
 */
package com.priroza.healthidcarddigitalmissionguide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, run by the README's start command (the test run leaves it out): launches the app from
 * its manifest's launcher, lets the splash's timer run, opens each activity that the app starts and
 * prints each screen with its visible texts.
 */
public class AppStart extends AppTest {
    @Test
    public void start() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        while (intent != null) {
            Activity screen = launch(intent);
            System.out.println("== " + screen.getClass().getSimpleName() + " opens");
            // 7000 ms is more than the 6500 ms that ConfigTest waits for the splash to start the
            // next screen, so the started intent is queued before nextStarted reads it.
            idleFor(7000);
            System.out.println(texts(screen.getWindow().getDecorView()));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog: " + texts(dialog.getWindow().getDecorView()));
            }
            // The latest toast is tracked across the whole test, so one toast can be printed again
            // under later screens.
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            intent = nextStarted();
        }
    }
}
