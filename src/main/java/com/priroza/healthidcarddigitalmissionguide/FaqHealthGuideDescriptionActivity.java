/*
 * Shows one question and its answer, both read from the starting intent's extras under "question"
 * and "answer", with a banner whose settings come from Firebase. The banner listener stays
 * attached for the activity's lifetime and is removed in onDestroy through a new reference to the
 * same location.
 */
package com.priroza.healthidcarddigitalmissionguide;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.FaqDescriptionAdConfigListener;

import com.facebook.ads.AdView;
import com.firebase.client.Firebase;
import com.firebase.client.ValueEventListener;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

public class FaqHealthGuideDescriptionActivity extends AppCompatActivity {
    /**
     * These ad fields are not assigned here; they are public, and the banner listener receives
     * this activity.
     */
    public LinearLayout adMobContainer, ironSourceContainer;
    public IronSourceBannerLayout ironSourceBanner;
    public AdView fbAdView;
    public com.google.android.gms.ads.AdView  adMobView;
    public TextView questionView, answerView;
    public String question, answer, bannerAdId;
    public ValueEventListener bannerListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_faq_health_guide_description);
        String bannerId = TestAds.bannerId;
        Firebase bannerAdId= new Firebase(bannerId);
        // The handler runs on the first value and again on each change until onDestroy removes it.
        bannerListener = bannerAdId.addValueEventListener(new FaqDescriptionAdConfigListener(this));

        ImageView backArrow = findViewById(R.id.backapp);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        questionView = findViewById(R.id.questionguide);
        answerView = findViewById(R.id.questionanser);
        // getExtras() is used without a null check, so the activity must be started with extras; a
        // missing key yields a null string, which setText shows as empty text.
        question = getIntent().getExtras().getString("question");
        answer = getIntent().getExtras().getString("answer");
        questionView.setText(question);
        answerView.setText(answer);


    }

    /**
     * The banner listener holds this activity, so it is removed when the activity goes.
     */
    @Override
    public void onDestroy() {
        new Firebase(TestAds.bannerId).removeEventListener(bannerListener);
        super.onDestroy();
    }


}
