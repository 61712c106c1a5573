/*
 * Robolectric tests of the home screen: its native ads by network, its six guide cards and their
 * interstitials, the order in which ready interstitials are shown, IronSource start-up on three
 * screens, and how many interstitial listeners build up across resumes. home() sets the main
 * interstitial config before launching MainActivity. Most tests then change config values while
 * the screen runs and wait with idleUntil for its fields or child views to follow. Ad events are
 * read back from ShadowLog lines such as "show" or "load" plus the unit id.
 */
package com.priroza.healthidcarddigitalmissionguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class HomeTest extends AppTest {
    MainActivity home(String interstitial) {
        set(TestAds.mainInterstitialId, interstitial);
        MainActivity a = launch(MainActivity.class);
        // IronSource's ready flag is static: another test may have left it set, and it would go before MAX.
        if (IronSource.isInterstitialReady()) IronSource.showInterstitial();
        return a;
    }

    @Test
    public void nativeAdsOnHomeButNoneForAnUnknownNetwork() {
        set(TestAds.nativeId, "other:home-other");
        MainActivity a = home("none");
        // Waiting for nativeAdId shows that the unknown-network value reached the screen; the
        // extra 300 ms then gives any wrong ad time to be added before the three containers are
        // counted.
        idleUntil(() -> "home-other".equals(a.nativeAdId));
        idleFor(300);
        ViewGroup first = a.findViewById(R.id.native_ad_container);
        ViewGroup second = a.findViewById(R.id.native_ad_container2);
        ViewGroup fb = a.findViewById(R.id.fbnative_ad_container);
        assertEquals(0, first.getChildCount() + second.getChildCount() + fb.getChildCount());
        set(TestAds.nativeId, "mob:home-mob");
        // The same running screen picks up each new value: mob puts an AdMob NativeAdView in the
        // first container, applovinnative a MAX native view in the second.
        idleUntil(() -> first.getChildCount() > 0);
        assertTrue(first.getChildAt(0) instanceof NativeAdView);
        assertEquals(List.of("home-mob"), texts(first));
        set(TestAds.nativeId, "applovinnative:home-max");
        idleUntil(() -> second.getChildCount() > 0);
        assertEquals(List.of("AppLovin native home-max"), texts(second));
    }

    @Test
    public void guideCardsOpenTheirGuideAndTryAnInterstitial() {
        MainActivity a = home("none");
        // cards and expected are parallel arrays: cards[i] must open a guide titled expected[i][0]
        // with link expected[i][1].
        int[] cards = {R.id.mainpage, R.id.newhealthid, R.id.downloadid, R.id.benefithealth, R.id.healthcard, R.id.idcardhealth};
        String[][] expected = {
                {"Home Page", "https://healthid.ndhm.gov.in/"},
                {"Login to your Health Card", "https://healthid.ndhm.gov.in/register"},
                {"Download Health Card", "https://healthid.ndhm.gov.in/register"},
                {"Benefits", "https://sabkuchinhindi.com/health-id-card-apply-online-and-registration/"},
                {"What is Health Card?", "https://e-sharm.in/health-id-card-kya-hai/"},
                {"What is different between Two Cards?", "https://e-sharm.in/ayushman-health-card/"}};
        for (int i = 0; i < cards.length; i++) {
            set(TestAds.mainInterstitialId, "applovin:card-" + i);
            // Each card gets a fresh unit id and waits until it is ready, because the previous
            // click's show left the MAX ad not ready.
            idleUntil(() -> a.maxInterstitialAd != null && a.maxInterstitialAd.isReady());
            a.findViewById(cards[i]).performClick();
            Intent guide = nextStarted();
            assertEquals(HealthGuideActivity.class.getName(), guide.getComponent().getClassName());
            assertEquals(expected[i][0], guide.getStringExtra("Title"));
            assertFalse(guide.getStringExtra("Description").isEmpty());
            assertEquals(expected[i][1], guide.getStringExtra("Link"));
            // One click both starts the guide and shows the ready interstitial, logged with its
            // index, e.g. "show card-3" for the benefits card.
            assertTrue(logged("AppLovin", "show card-" + i));
            assertFalse(a.maxInterstitialAd.isReady());
        }
        a.findViewById(R.id.faq).performClick();
        assertEquals(FaqHealthGuideActivity.class.getName(), nextStarted().getComponent().getClassName());
        a.findViewById(R.id.backapp).performClick();
        // The back card finishes the home screen rather than starting another one.
        assertTrue(a.isFinishing());
    }

    @Test
    public void audienceNetworkInterstitialGoesBeforeMax() {
        MainActivity a = home("applovin:order-max");
        idleUntil(() -> a.maxInterstitialAd != null && a.maxInterstitialAd.isReady());
        // Kept so the later checks refer to the ad loaded for order-max, even if the screen
        // replaces its field once the config changes.
        MaxInterstitialAd max = a.maxInterstitialAd;
        set(TestAds.mainInterstitialId, "fb:order-fb");
        idleUntil(() -> a.facebookInterstitialAd != null && a.facebookInterstitialAd.isAdLoaded());
        // With both ready, the first click shows only the Audience Network ad and leaves MAX
        // ready; the second click, with no Audience Network ad left, shows MAX.
        a.findViewById(R.id.mainpage).performClick();
        assertTrue(logged("AudienceNetwork", "show order-fb"));
        assertFalse(logged("AppLovin", "show order-max"));
        assertTrue(max.isReady());
        a.findViewById(R.id.newhealthid).performClick();
        assertTrue(logged("AppLovin", "show order-max"));
        assertFalse(max.isReady());
    }

    @Test
    public void ironSourceStartsWithTheKeyOnSplashHomeAndFaqAndNotWithAnEmptyOne() {
        set(TestAds.ironAdsId, "some-key");
        for (Class<? extends android.app.Activity> screen : List.of(SplashActivity.class, MainActivity.class, FaqHealthGuideActivity.class)) {
            // Clearing per screen means "init some-key" must come from the screen just launched.
            ShadowLog.clear();
            launch(screen);
            idleUntil(() -> logged("IronSource", "init some-key"));
        }
        ShadowLog.clear();
        set(TestAds.ironAdsId, "");
        // After the key becomes empty, the screens still running get 300 ms and none may log any
        // init line.
        idleFor(300);
        assertTrue(ShadowLog.getLogsForTag("IronSource").stream().noneMatch(l -> l.msg.startsWith("init")));
    }

    @Test
    public void eachReturnHomeReloadsTheInterstitialOnceMore() {
        home("applovin:r0");
        ActivityController<?> screen = controllers.get(0);
        // Three pause and resume cycles: if every onResume added a listener there would be four,
        // one from onCreate plus three.
        for (int i = 0; i < 3; i++) screen.pause().resume();
        idleFor(300);
        ShadowLog.clear();
        set(TestAds.mainInterstitialId, "applovin:r1");
        // Changing the unit id makes each live listener load r1 once, so the count below is the
        // number of listeners.
        idleFor(300);
        // one listener from onCreate, one from the last onResume
        assertEquals(2, ShadowLog.getLogsForTag("AppLovin").stream().filter(l -> l.msg.equals("load r1")).count());
    }

    @Test
    public void aClosedFaqScreenLeavesTheHomeInterstitialWaiting() {
        set(TestAds.ironAdsId, "some-key");
        set(TestAds.faqInterstitialId, "");
        home("iron:home");
        launch(FaqHealthGuideActivity.class);
        // The FAQ screen is destroyed before home resumes, so only the home screen's resume can
        // start the IronSource load below.
        controllers.remove(1).close();
        ShadowLog.clear();
        controllers.get(0).pause().resume();
        idleUntil(() -> logged("IronSource", "loaded some-key"));
        // 100 ms more gives any posted show a chance to run; the ad must still be ready and
        // unshown afterwards.
        idleFor(100);
        assertTrue(IronSource.isInterstitialReady());
        assertFalse(logged("IronSource", "show some-key"));
    }
}
