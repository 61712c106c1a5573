/*
 * Checks two database rules across every screen. With every ad and update location empty, no load
 * or init is logged, the exit dialog still opens once and no update dialog opens. After the
 * screens close, new values at their locations reach no listener.
 */
package com.priroza.healthidcarddigitalmissionguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The database values that every screen listens to: values that are missing, and screens that are gone. */
public class ConfigTest extends AppTest {
    static final List<Class<? extends Activity>> GUIDE_SCREENS = List.of(HealthGuideActivity.class,
            FaqHealthGuideActivity.class, FaqHealthGuideDescriptionActivity.class, MainActivity.class);

    static boolean loggedAny(String part) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(part));
    }

    @Test
    public void missingValuesLoadNoAdAndOpenNoUpdateDialog() {
        // Every location is cleared first, so the launches that follow read missing values.
        for (String location : List.of(TestAds.appUpdateId, TestAds.ironAdsId, TestAds.appOpenId, TestAds.splashAppOpenId,
                TestAds.bannerId, TestAds.nativeId, TestAds.exitNativeId, TestAds.splashInterstitialId,
                TestAds.mainInterstitialId, TestAds.faqInterstitialId)) {
            set(location, null);
        }
        ShadowLog.clear();
        launch(SplashActivity.class);
        idleFor(6500);
        StartActivity start = (StartActivity) launch(nextStarted());
        idleFor(300);
        // The second press comes while the exit is armed. The assertion below expects exactly one
        // dialog with the yesclose button.
        start.onBackPressed();
        start.onBackPressed();
        for (Class<? extends Activity> screen : GUIDE_SCREENS) {
            launch(screen, GuideTest.guide(screen));
        }
        idleFor(300);
        // No log line may start with "load " or "init " for any of the screens opened above.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg.startsWith("load ") || l.msg.startsWith("init ")));
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.yesclose) != null).count());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.linear_bottom) != null));
    }

    @Test
    public void closedScreensStopListening() {
        for (Class<? extends Activity> screen : GUIDE_SCREENS) {
            launch(screen, GuideTest.guide(screen));
        }
        idleFor(300);
        // closeActivities is called here directly and the list is cleared, so the later After run
        // closes nothing twice.
        closeActivities();
        controllers.clear();
        ShadowLog.clear();
        for (String location : List.of(TestAds.bannerId, TestAds.nativeId, TestAds.mainInterstitialId,
                TestAds.faqInterstitialId, TestAds.splashInterstitialId)) {
            set(location, "fb:gone");
        }
        set(TestAds.ironAdsId, "gone");
        idleFor(300);
        // Every new value contains "gone", so any log mentioning it would mean a closed screen
        // still reacted.
        assertFalse(loggedAny("gone"));
    }
}
