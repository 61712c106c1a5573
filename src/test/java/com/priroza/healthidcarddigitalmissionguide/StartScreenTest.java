/*
 * Robolectric tests of the start screen: its three cards, the update dialog driven by a config
 * map, the double-back exit dialog with its native ad, and the screen's own native ads. update()
 * writes the UpdateCheck, currentversion and AppLink values together. start() waits until the
 * screen has read an off flag, so later updates reach a screen that is already running. Back
 * presses are judged in looper time: two in quick succession open the exit dialog, while two 2.1 s
 * apart only toast twice.
 */
package com.priroza.healthidcarddigitalmissionguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class StartScreenTest extends AppTest {
    static final String LINK = "https://example.org/app";

    static void update(String flag, String version, String link) {
        set(TestAds.appUpdateId, Map.of("UpdateCheck", flag, "currentversion", version, "AppLink", link));
    }

    /** The showing dialog that this activity opened last, or null (earlier tests' activities still listen). */
    static Dialog dialogOf(Activity activity) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            // Dialogs usually get a wrapped context, so the loop strips ContextWrapper layers
            // until it reaches the activity or a context that wraps nothing further.
            Context c = dialogs.get(i).getContext();
            while (c != activity && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            if (c == activity && dialogs.get(i).isShowing()) return dialogs.get(i);
        }
        return null;
    }

    StartActivity start() {
        update("off", "2.0", LINK);
        StartActivity a = launch(StartActivity.class);
        // Waiting for the flag ensures the first config has been read, so any later update changes
        // a screen that already holds the off value.
        idleUntil(() -> "off".equals(a.updateCheckFlag));
        return a;
    }

    @Test
    public void cardsOpenHomePolicyAndRating() {
        StartActivity a = start();
        a.findViewById(R.id.guidestart).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        a.findViewById(R.id.guideprivacy).performClick();
        assertEquals(PolicyGuideActivity.class.getName(), nextStarted().getComponent().getClassName());
        a.findViewById(R.id.guiderateus).performClick();
        // The rating card opens an AlertDialog rather than starting an activity.
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(rate.getWindow().getDecorView()).contains("Rate application"));
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100); // the dialog posts its button's click
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The positive button opens the Play Store page for this app's own package, over http.
        assertEquals("http://play.google.com/store/apps/details?id=" + app().getPackageName(), store.getDataString());
    }

    @Test
    public void updateDialogClosesAndOpensTheLink() {
        update("on", "2.0", LINK);
        StartActivity a = launch(StartActivity.class);
        // The on flag with version 2.0, which the app does not have, brings up the dialog once the
        // value arrives.
        idleUntil(() -> dialogOf(a) != null);
        Dialog d = dialogOf(a);
        assertTrue(texts(d.getWindow().getDecorView()).contains("A new version is available"));
        // close only dismisses; the dialog comes back on the next config change below.
        d.findViewById(R.id.close).performClick();
        assertFalse(d.isShowing());
        update("on", "2.1", LINK + "2");
        // The bottom button opens the AppLink from the latest update, LINK + "2", not the link the
        // first dialog was built with.
        dialogOf(a).findViewById(R.id.linear_bottom).performClick();
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(LINK + "2", open.getDataString());
    }

    @Test
    public void updateDialogOnlyForOnAndAnotherCleanedVersion() {
        StartActivity a = start();
        assertNull(dialogOf(a));
        // 1.0 counts as the current version, so the on flag alone is not enough.
        update("on", "1.0", LINK);
        assertNull(dialogOf(a));
        // The test expects the suffix after a dash to be dropped before comparing: 1.2-beta counts
        // as 1.2, so 1.2 gives no dialog and 1.3 does.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = "1.2-beta";
        update("on", "1.2", LINK);
        assertNull(dialogOf(a));
        update("on", "1.3", LINK);
        assertNotNull(dialogOf(a));
    }

    @Test
    public void doubleBackOpensExitDialogWithItsAd() {
        set(TestAds.exitNativeId, "mob:exit-mob");
        StartActivity a = start();
        View ads = a.findViewById(R.id.ads);
        // The first press only toasts; no dialog yet.
        a.onBackPressed();
        assertEquals("double tap to exit!", ShadowToast.getTextOfLatestToast());
        assertNull(dialogOf(a));
        a.onBackPressed();
        Dialog d = dialogOf(a);
        // While the exit dialog is up the screen's ads view is INVISIBLE; closing it with ic_close
        // or noclose makes it VISIBLE again.
        assertEquals(View.INVISIBLE, ads.getVisibility());
        ViewGroup container = d.findViewById(R.id.native_ad_container);
        idleUntil(() -> container.getChildCount() > 0);
        assertTrue(container.getChildAt(0) instanceof NativeAdView);
        assertEquals(List.of("exit-mob"), texts(container));
        d.findViewById(R.id.ic_close).performClick();
        assertFalse(d.isShowing());
        assertEquals(View.VISIBLE, ads.getVisibility());
        // Each later press opens the dialog again straight away.
        a.onBackPressed();
        d = dialogOf(a);
        d.findViewById(R.id.noclose).performClick();
        assertFalse(d.isShowing());
        assertEquals(View.VISIBLE, ads.getVisibility());
        a.onBackPressed();
        d = dialogOf(a);
        d.findViewById(R.id.yesclose).performClick();
        assertFalse(d.isShowing());
        // yesclose dismisses the dialog and finishes the start screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void lateSecondBackToastsAgainAndExitAdsOfOtherNetworks() {
        set(TestAds.exitNativeId, "fb:exit-fb");
        StartActivity a = start();
        a.onBackPressed();
        // 2.1 s between presses is too long, so the second press toasts again instead of opening
        // the dialog.
        idleFor(2100);
        a.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(dialogOf(a));
        // The third press follows the second at once and opens the dialog.
        a.onBackPressed();
        Dialog d = dialogOf(a);
        // fb puts an Audience Network native view, with its title, in the dialog's fb container.
        ViewGroup fb = d.findViewById(R.id.fbnative_ad_container);
        idleUntil(() -> fb.getChildCount() > 0);
        assertEquals("exit-fb", ((TextView) fb.findViewById(R.id.native_ad_title)).getText().toString());
        set(TestAds.exitNativeId, "applovinnative:exit-max");
        // Changing the value while the dialog is up loads a MAX native ad into the second
        // container of the same dialog.
        ViewGroup second = d.findViewById(R.id.native_ad_container2);
        idleUntil(() -> second.getChildCount() > 0);
        assertEquals(List.of("AppLovin native exit-max"), texts(second));
    }

    @Test
    public void nativeAdsOnTheStartScreen() {
        set(TestAds.nativeId, "fb:start-fb");
        StartActivity a = launch(StartActivity.class);
        ViewGroup fb = a.findViewById(R.id.fbnative_ad_container);
        idleUntil(() -> fb.getChildCount() > 0);
        assertEquals("start-fb", ((TextView) fb.findViewById(R.id.native_ad_title)).getText().toString());
        set(TestAds.nativeId, "applovin:start-mrec");
        ViewGroup container = a.findViewById(R.id.native_ad_container);
        // The MaxAdView is added empty and gets its text box only when its load succeeds, so
        // waiting for children alone would be too early.
        idleUntil(() -> container.getChildCount() > 0 && texts(container).size() > 0);
        // An applovin prefix on this screen means a MAX MREC view in the first container, not a
        // MAX native ad.
        assertTrue(container.getChildAt(0) instanceof MaxAdView);
        assertEquals(List.of("AppLovin MREC start-mrec"), texts(container));
    }
}
