/*
 * Robolectric tests of the FAQ list screen and its interstitial. listOpensAnswer clicks the first
 * of 18 questions and follows the started intent into the answer page. The interstitial test feeds
 * the config through Firebase and steps the main looper one task at a time, so it can see the HUD
 * still open right after the AppLovin ad object exists. It then checks that the HUD closes both
 * when the ad is shown and when an AdMob load fails, reading ad events from ShadowLog under each
 * network's tag.
 */
package com.priroza.healthidcarddigitalmissionguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.client.Firebase;
import com.kaopiz.kprogresshud.KProgressHUD;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.function.BooleanSupplier;

public class FaqTest extends AppTest {
    /** The FAQ list with no interstitial to load: its "Ads Loading..." HUD stays up. */
    FaqHealthGuideActivity openFaq() {
        set(TestAds.faqInterstitialId, "");
        FaqHealthGuideActivity faq = launch(FaqHealthGuideActivity.class);
        assertTrue(faq.loadingDialog.a.isShowing());
        assertEquals(List.of("Ads Loading...", "Please wait"), texts(faq.loadingDialog.a.getWindow().getDecorView()));
        return faq;
    }

    /** Runs the main looper's due tasks one at a time until the condition holds. */
    static void stepUntil(BooleanSupplier condition) {
        // The limit is wall-clock time, not looper time: when the looper is idle only sleep lets
        // time pass, so a condition that never holds fails here after 20 s.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Taking one task per pass, rather than idling the whole queue, stops at the first
            // task after which the condition is true, before later posted work such as showing the
            // ad can run.
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                sleep();
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
    }

    @Test
    public void listOpensAnswer() {
        FaqHealthGuideActivity faq = openFaq();
        RecyclerView list = faq.faqRecycler;
        assertEquals(18, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals(List.of("Q1. What is ABDM ?"), texts(first.itemView));
        first.itemView.performClick();
        Intent intent = nextStarted();
        assertEquals(FaqHealthGuideDescriptionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Q1. What is ABDM ?", intent.getStringExtra("question"));
        // The expected answer comes from the activity's own item list, so only its passing through
        // the intent and onto the answer page is tested.
        String answer = faq.faqItems.get(0).answer;
        assertEquals(answer, intent.getStringExtra("answer"));
        // The started intent is launched by hand so the answer page's own texts can be checked.
        FaqHealthGuideDescriptionActivity page = (FaqHealthGuideDescriptionActivity) launch(intent);
        assertTrue(texts(page.getWindow().getDecorView()).containsAll(List.of("Q1. What is ABDM ?", answer)));
    }

    @Test
    public void interstitialShownWhenReadyHudClosesOnReadyOrFail() {
        FaqHealthGuideActivity faq = openFaq();
        KProgressHUD hud = faq.loadingDialog;
        new Firebase(TestAds.faqInterstitialId).setValue("applovin:faq-ad");
        // Stepping stops as soon as the interstitial object exists, before its load has finished,
        // which is why the HUD can still be asserted open on the next line.
        stepUntil(() -> faq.appLovinInterstitial != null);
        assertTrue(hud.a.isShowing());
        idleUntil(() -> !hud.a.isShowing());
        assertFalse(faq.appLovinInterstitial.isReady());
        List<String> log = ShadowLog.getLogsForTag("AppLovin").stream().map(l -> l.msg).toList();
        // The show line must come after the loaded line in the AppLovin log.
        assertTrue(log.indexOf("show faq-ad") > log.indexOf("loaded faq-ad"));

        FaqHealthGuideActivity failing = openFaq();
        set(TestAds.faqInterstitialId, "mob: ");
        // The config is set after launch, so this second screen starts with its HUD up and must
        // close it on the failed load.
        idleUntil(() -> !failing.loadingDialog.a.isShowing());
        // The unit id after the colon is a single space, which is why both expected log lines end
        // in two spaces.
        assertTrue(logged("AdMob", "failed  "));
        assertFalse(logged("AdMob", "show  "));
    }
}
