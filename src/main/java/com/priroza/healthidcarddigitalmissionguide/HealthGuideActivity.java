/*
 * Shows one health guide entry whose title, description and link arrive as intent extras, and
 * opens the link in GuideWebViewActivity when the website card is tapped. onCreate makes the
 * window fullscreen and inflates the layout. It then registers a Firebase value listener, built by
 * BannerAdConfigListener with this activity, to set up the banner ad. Finally it binds the views
 * and click handlers. The listener instance is kept in bannerListener so onDestroy can detach that
 * same object from the same Firebase location.
 */
package com.priroza.healthidcarddigitalmissionguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ads.BannerAdConfigListener;

import com.facebook.ads.AdView;
import com.firebase.client.Firebase;
import com.firebase.client.ValueEventListener;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

public class HealthGuideActivity extends AppCompatActivity {
    public ImageView backButton;
    public TextView titleView;
    public CardView websiteCard;
    public TextView descriptionView;

    public String title;
    public String description;
    public String link;

    public AdView facebookBannerView;

    public com.google.android.gms.ads.AdView googleBannerView;
    public IronSourceBannerLayout bannerLayout;
    public LinearLayout topContainer;
    public LinearLayout bottomContainer;

    public String bannerAdId;
    public ValueEventListener bannerListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window; the flags are applied before the content view is
        // inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_health_guide);

        // addValueEventListener returns the listener it was given, and that listener fires again
        // on each change at the bannerId location, not just once, so the reference is kept for
        // removal in onDestroy.
        bannerListener = new Firebase(TestAds.bannerId).addValueEventListener(new BannerAdConfigListener(this));

        backButton = findViewById(R.id.backapp);
        titleView = findViewById(R.id.titlehealth);
        descriptionView = findViewById(R.id.guidedescription);
        websiteCard = findViewById(R.id.website);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // getExtras() is used without a check, so this activity must be launched with an intent
        // that carries extras; a missing key leaves the matching field null, and setText then
        // shows nothing.
        title = getIntent().getExtras().getString("Title");
        description = getIntent().getExtras().getString("Description");
        link = getIntent().getExtras().getString("Link");

        titleView.setText(title);
        descriptionView.setText(description);

        websiteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title and Link are forwarded under the same keys, so GuideWebViewActivity
                // receives the values this activity read in onCreate.
                Intent intentRedirect = new Intent(HealthGuideActivity.this, GuideWebViewActivity.class);
                intentRedirect.putExtra("Title", title);
                intentRedirect.putExtra("Link", link);
                startActivity(intentRedirect);
            }
        });
    }

    /**
     * The banner listener holds this activity, so it is removed when the activity goes.
     */
    @Override
    public final void onDestroy() {
        new Firebase(TestAds.bannerId).removeEventListener(bannerListener);
        super.onDestroy();
    }
}
