/*
 * Robolectric tests of the guide page, the guide and privacy web pages, and the bottom banners on
 * three screens. guide() builds one intent that carries every extra these screens read, so the
 * same intent launches each of them. assertPageLoads plays the WebViewClient's start and finish
 * callbacks by hand and checks the progress bar. banner() sets the banner config, launches a
 * screen and reads the texts in its bottom layout, and the banner tests map each config prefix to
 * a network.
 */
package com.priroza.healthidcarddigitalmissionguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

/** The guide page, the web pages and the banners on the guide and FAQ screens. */
public class GuideTest extends AppTest {
    /**
     * Title, Link and Description serve the guide and web pages, question and answer the FAQ
     * answer page, so one builder serves all three screens.
     */
    static Intent guide(Class<?> type) {
        return new Intent(app(), type).putExtra("Title", "Benefits").putExtra("Link", "https://example.org/guide")
                .putExtra("Description", "About the card").putExtra("question", "Q?").putExtra("answer", "A.");
    }

    @Test
    public void guidePageShowsTheGuideAndOpensItsWebsite() {
        Activity page = launch(HealthGuideActivity.class, guide(HealthGuideActivity.class));
        assertEquals("Benefits", ((TextView) page.findViewById(R.id.titlehealth)).getText().toString());
        assertEquals("About the card", ((TextView) page.findViewById(R.id.guidedescription)).getText().toString());

        // The website button must pass the page's own Title and Link on to the web page.
        page.findViewById(R.id.website).performClick();
        Intent web = nextStarted();
        assertEquals(GuideWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("Benefits", web.getStringExtra("Title"));
        assertEquals("https://example.org/guide", web.getStringExtra("Link"));
    }

    @Test
    public void webPageLoadsTheLinkWithProgressWhileLoading() {
        GuideWebViewActivity page = launch(GuideWebViewActivity.class, guide(GuideWebViewActivity.class));
        assertEquals("Benefits", page.titleView.getText().toString());
        assertPageLoads(page.webView, page.progressBar, "https://example.org/guide");
    }

    @Test
    public void privacyPageLoadsThePolicyWithProgressWhileLoading() {
        PolicyGuideActivity page = launch(PolicyGuideActivity.class);
        assertPageLoads(page.webView, page.progressBar, "https://www.freeprivacypolicy.com/live/YOUR_POLICY_ID");
    }

    /**
     * Robolectric's WebView loads nothing, so the test checks the URL given to loadUrl and then
     * calls onPageStarted and onPageFinished itself; the bar must be VISIBLE between them and GONE
     * after.
     */
    static void assertPageLoads(WebView webView, ProgressBar progressBar, String url) {
        ShadowWebView web = shadowOf(webView);
        assertEquals(url, web.getLastLoadedUrl());
        web.getWebViewClient().onPageStarted(webView, url, null);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        web.getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.GONE, progressBar.getVisibility());
    }

    /** The banner that a screen puts at its bottom once the config value has arrived and the ad has loaded. */
    List<String> banner(Class<? extends Activity> screen, String config) {
        set(TestAds.bannerId, config);
        Activity page = launch(screen, guide(screen));
        LinearLayout bottom = page.findViewById(R.id.adsmultyViews);
        // A fixed 300 ms of looper time is the only wait: a banner arriving later is not seen, and
        // no banner leaves the list empty.
        idleFor(300);
        return texts(bottom);
    }

    @Test
    public void eachScreenShowsTheBannerOfTheConfiguredNetwork() {
        // The prefix before the colon picks the network and the rest is the unit id shown in the
        // box: fb:g1 gives "Audience Network banner g1".
        assertEquals(List.of("Audience Network banner g1"), banner(HealthGuideActivity.class, "fb:g1"));
        assertEquals(List.of("AdMob banner f1"), banner(FaqHealthGuideActivity.class, "mob:f1"));
        assertEquals(List.of("AppLovin banner d1"), banner(FaqHealthGuideDescriptionActivity.class, "applovin:d1"));
    }

    @Test
    public void anyOtherNetworkGivesIronSourceAndNoColonGivesNoBanner() {
        for (Class<? extends Activity> screen : List.of(HealthGuideActivity.class, FaqHealthGuideActivity.class,
                FaqHealthGuideDescriptionActivity.class)) {
            // Only the prefix of the IronSource text is checked; iron is one example of a prefix
            // that none of the named networks claims.
            assertTrue(banner(screen, "iron:x").get(0).startsWith("IronSource banner"));
            // fb has no colon, so no banner appears even though fb names Audience Network above.
            assertEquals(List.of(), banner(screen, "fb"));
        }
    }
}
