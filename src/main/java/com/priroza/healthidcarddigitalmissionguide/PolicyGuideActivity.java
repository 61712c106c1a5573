/*
 * Displays a policy page in a fullscreen WebView with JavaScript and DOM storage on, plus a back
 * button that returns to the previous screen. onCreate configures the WebView settings, attaches a
 * WebChromeClient, starts loading the page and then installs PolicyWebViewClient. Its page-start
 * and page-finish callbacks show and hide the progress bar. The inner client reads the activity's
 * progressBar and webView fields, so both are bound in onCreate before any page event can arrive.
 */
package com.priroza.healthidcarddigitalmissionguide;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class PolicyGuideActivity extends AppCompatActivity {

    public ImageView backButton;
    public WebView webView;
    public ProgressBar progressBar;

    public ProgressDialog mProgressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_policy_guide);

        backButton = findViewById(R.id.backapp);
        TextView title = findViewById(R.id.titlehealth);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Please wait...");
        mProgressDialog.setCancelable(false);

        // Initialize the WebView and ProgressBar

        webView = findViewById(R.id.guidewebview);
        progressBar = findViewById(R.id.kprogress);
        // Settings belong to this WebView instance, so the changes below affect only this page
        // view.
        WebSettings webSettings = webView.getSettings();

        // Enable JavaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // Allow JavaScript to open windows

        // Enable DOM storage for the WebView
        webSettings.setDomStorageEnabled(true);

        // With the default WebChromeClient installed, the WebView shows JavaScript alert and
        // confirm dialogs, which it suppresses when no chrome client is set.
        WebChromeClient webChromeClient = new WebChromeClient();
        webView.setWebChromeClient(webChromeClient);

        // Load the website URL
        webView.loadUrl("https://www.freeprivacypolicy.com/live/YOUR_POLICY_ID");

        // Set a custom WebViewClient for more control over page loading
        webView.setWebViewClient(new PolicyWebViewClient());

    }


    /**
     * Non-static inner class, so each instance holds the enclosing activity and uses its
     * progressBar and webView fields directly.
     */
    public final class PolicyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Runs for each page load started in the WebView, so following a link inside the page
            // also brings the bar back.
            progressBar.setVisibility(View.VISIBLE);
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // A javascript: URL is evaluated in the currently loaded page instead of navigating
            // away; it runs after every finished load, not only the first.
            webView.loadUrl("javascript:this.insuranceCalculatorOpen.bind(this)");
            // Pairs with the VISIBLE set in onPageStarted, so the bar is visible only between the
            // start and the finish of a load.
            progressBar.setVisibility(View.GONE);
        }
    }

}
