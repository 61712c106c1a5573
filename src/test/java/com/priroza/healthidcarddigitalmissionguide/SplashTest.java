/*
 * Robolectric tests of the splash screen's blinking icon and its timed move to StartActivity.
 * idleTo turns an absolute uptime into a relative idleFor. The timed tests read t0 before launch,
 * check that nothing has happened by t0+5.5 s, and check that the ad and the start screen have
 * appeared by t0+7 s. The offline test removes the active network after launch and expects a toast
 * instead of a move.
 */
package com.priroza.healthidcarddigitalmissionguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class SplashTest extends AppTest {
    /** Lets the main looper's clock reach the given time. */
    static void idleTo(long uptime) {
        // For example, with the clock at 1000 and a target of 6500 this idles for 5500 ms.
        idleFor(uptime - SystemClock.uptimeMillis());
    }

    @Test
    public void startBlinksIcon() {
        assertTrue(app() instanceof CheckUpdatePlay);
        SplashActivity splash = launch(SplashActivity.class);
        Animation blink = splash.guideIcon.getAnimation();
        assertTrue(blink instanceof AlphaAnimation);
        assertEquals(Animation.INFINITE, blink.getRepeatCount());
        // After 2.5 s the infinitely repeating blink has started and cannot have ended.
        idleFor(2500);
        assertTrue(blink.hasStarted());
        assertFalse(blink.hasEnded());
    }

    @Test
    public void onlineOpensStartShowingInterstitial() {
        set(TestAds.splashAppOpenId, "");
        set(TestAds.splashInterstitialId, "fb:splash-ad");
        long t0 = SystemClock.uptimeMillis();
        SplashActivity splash = launch(SplashActivity.class);
        // The ad is loaded well before the switch, so the 5.5 s check tests timing rather than
        // loading.
        idleUntil(() -> splash.facebookInterstitial != null && splash.facebookInterstitial.isAdLoaded());
        idleTo(t0 + 5500);
        assertNull(nextStarted());
        assertFalse(logged("AudienceNetwork", "show splash-ad"));
        idleTo(t0 + 7000);
        assertEquals(StartActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(logged("AudienceNetwork", "show splash-ad"));
    }

    @Test
    public void offlineToastsAndStays() {
        set(TestAds.splashAppOpenId, "");
        SplashActivity splash = launch(SplashActivity.class);
        // The network is removed after launch but before the screen's timed check, which the
        // online test places after 5.5 s.
        shadowOf((ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        idleFor(6500);
        assertEquals("Please Check your connectivity", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void appOpenAdShownThenStart() {
        set(TestAds.splashAppOpenId, "splash-open");
        long t0 = SystemClock.uptimeMillis();
        SplashActivity splash = launch(SplashActivity.class);
        idleUntil(() -> splash.appOpenAd != null);
        idleTo(t0 + 5500);
        // startsWith catches any show line for this unit, whatever follows it.
        assertTrue(ShadowLog.getLogsForTag("AdMob").stream().noneMatch(l -> l.msg.startsWith("show splash-open")));
        idleTo(t0 + 7000);
        // The app open ad must be shown over the splash screen itself, before it finishes.
        assertTrue(logged("AdMob", "show splash-open over SplashActivity"));
        assertEquals(StartActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
