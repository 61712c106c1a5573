/*
 * Displays the page named by the "Link" extra in a WebView, with the "Title" extra as its heading
 * and a progress bar shown while a page loads. GuideWebViewClient shows the bar when a page starts
 * and hides it when it finishes, after running a javascript: URL in the finished page.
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

public class GuideWebViewActivity extends AppCompatActivity {
    public String title, link;
    public TextView titleView;
    public ImageView backButton;
    public ProgressBar progressBar;
    public WebView webView;
    public ProgressDialog progressDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide_web_view);
        backButton = findViewById(R.id.backapp);
        titleView = findViewById(R.id.titlehealth);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // getExtras() is used without a null check, so the intent must carry extras for both
        // values.
        title = getIntent().getExtras().getString("Title");
        link = getIntent().getExtras().getString("Link");
        titleView.setText(title);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        webView = findViewById(R.id.guidewebview);
        progressBar = findViewById(R.id.kprogress);

        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the javascript: URL run in onPageFinished to execute; DOM
        // storage is enabled for pages that need it.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(link);
        // Set right after loadUrl in the same main-thread call, so the first load's start and
        // finish callbacks still reach this client.
        webView.setWebViewClient(new GuideWebViewClient());


    }



    public final class GuideWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            // Uses the activity's field rather than the parameter; both are the same view, since
            // this client is set only on it.
            GuideWebViewActivity.this.webView.loadUrl("javascript:this.insuranceCalculatorOpen.bind(this)");
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
