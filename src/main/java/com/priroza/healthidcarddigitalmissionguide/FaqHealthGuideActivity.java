/*
 * Shows a fixed list of health-ID questions and answers in a vertical list, with ads whose
 * settings are read from Firebase. onCreate attaches three Firebase value listeners (banner,
 * IronSource setup, interstitial), each given this activity, installs an IronSource interstitial
 * listener that shows the ad as soon as it is ready, and prepares a loading dialog for that
 * listener. The list adapter is created over faqItems before any items are added, and is notified
 * once all have been appended. onDestroy detaches the three Firebase listeners and clears the
 * IronSource listener.
 */
package com.priroza.healthidcarddigitalmissionguide;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.FaqAdConfigListener;
import app.ads.FaqAdapter;
import app.ads.FaqItem;
import app.ads.IronSourceInitListener;
import app.ads.RemoteConfigAdLoader;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.AdView;
import com.firebase.client.Firebase;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

/**
 * Only onCreate and onDestroy are overridden; ad loading is handled by the listener objects and
 * the IronSource SDK, with this activity supplying its views and public fields.
 */
public class FaqHealthGuideActivity extends AppCompatActivity {
    /**
     * None of these ad fields is assigned in this class; they are public, and each listener built
     * in onCreate receives the activity itself, so those listeners can reach them.
     */
    public String adUnitId;
    public MaxInterstitialAd appLovinInterstitial;
    public InterstitialAd adMobInterstitial;
    public LinearLayout adMobContainer, ironSourceContainer;
    public IronSourceBannerLayout ironSourceBanner;
    public AdView fbAdView;
    public com.google.android.gms.ads.AdView  adMobView;
    public com.facebook.ads.InterstitialAd facebookInterstitial;

    public final static int DEFAULT_FLAG = 0;
    /**
     * Found in onCreate after setContentView, since findViewById returns null before the layout is
     * set.
     */
    public ImageView backButton;
    public RecyclerView faqRecycler;
    public String bannerAdId;
    /**
     * Null until the end of the dialog setup in onCreate; the IronSource callbacks test it for
     * null before use because their listener is registered before the dialog is assigned.
     */
    public KProgressHUD loadingDialog;
    /**
     * Handed to the adapter while still empty; the eighteen items are appended later in onCreate,
     * and notifyDataSetChanged follows the last one.
     */
    public ArrayList<FaqItem> faqItems = new ArrayList<FaqItem>();
    public FaqAdapter faqAdapter;
    /**
     * Kept so onDestroy can pass the same objects to removeEventListener; addValueEventListener
     * returns the listener it was given.
     */
    public ValueEventListener bannerListener, ironListener, interstitialListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar for this window only, before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_faq_health_guide);

        // Each TestAds value is used as a Firebase location string, and onDestroy builds a new
        // reference from the same string to detach the listener, so the two uses must name the
        // same value.
        String bannerId = TestAds.bannerId;
        Firebase bannerAdId= new Firebase(bannerId);
        // This listener stays attached until onDestroy, so any change to the stored banner
        // setting runs it again.
        bannerListener = bannerAdId.addValueEventListener(new FaqAdConfigListener(this));


        String ironAdsId = TestAds.ironAdsId;
        Firebase ironAds = new Firebase(ironAdsId);

        // Attached like the banner listener and kept until onDestroy; its handler gets the
        // activity and runs on the first value and again on each later change at that location.
        ironListener = ironAds.addValueEventListener(new IronSourceInitListener(FaqHealthGuideActivity.this));
        IronSource.setMetaData("Facebook_IS_CacheFlag", "ALL");


        // Runs the IronSource integration check, which reports its findings in the log, each time
        // this activity is created.
        IntegrationHelper.validateIntegration(this);
        // IronSource holds a single interstitial listener, so this replaces any earlier one;
        // onDestroy sets it back to null so no callback reaches this activity afterwards.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                // When an interstitial is ready, the dialog call guarded here runs first and the
                // ad is shown at once, so a ready ad is never held back for later.
                if (loadingDialog != null){
                    loadingDialog.a();
                }
                IronSource.showInterstitial();
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                // On a failed load the same dialog call runs, but nothing is shown and no retry is
                // made here.
                if (loadingDialog != null){
                    loadingDialog.a();
                }

            }

            // The remaining callbacks take no action.
            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {

            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdClicked() {

            }


        });

        // Configured through a local variable and only stored in loadingDialog once every setting
        // is applied, so the IronSource callbacks never read a half-set dialog from that field.
        KProgressHUD ironSourceDialog = new KProgressHUD(this);
        ironSourceDialog.b();
        ironSourceDialog.f = 2;
        ironSourceDialog.a.h = "Ads Loading...";
        // The label text is written twice: to a field, and, when the view read here is non-null,
        // straight onto that view, which is then made visible; a null view leaves only the stored
        // field.
        TextView labelTextView = ironSourceDialog.a.f;
        if (labelTextView != null){
            labelTextView.setText("Ads Loading...");
            ironSourceDialog.a.f.setVisibility(View.VISIBLE);
        }

        ironSourceDialog.a.i = "Please wait";
        // The detail text follows the same pattern: stored in a field, then written to its view
        // and made visible only when that view is non-null.
        TextView detailTextView = ironSourceDialog.a.g;
        if (detailTextView != null){
            detailTextView.setText("Please wait");
            ironSourceDialog.a.g.setVisibility(View.VISIBLE);
        }

        // The dialog may be cancelled, and with a null cancel listener cancelling triggers nothing
        // else.
        ironSourceDialog.a.setCancelable(true);
        ironSourceDialog.a.setOnCancelListener(null);
        ironSourceDialog.b = 0.5f;
        loadingDialog = ironSourceDialog;

        // Same pattern again for the interstitial setting: the listener stays attached until
        // onDestroy and receives the activity.
        String faqInterstitialId = TestAds.faqInterstitialId;
        Firebase interstitialId= new Firebase(faqInterstitialId);
        interstitialListener = interstitialId.addValueEventListener(new RemoteConfigAdLoader(FaqHealthGuideActivity.this));

        backButton = findViewById(R.id.backapp);
        faqRecycler = findViewById(R.id.faqviewrecycl);

        // The on-screen back arrow takes the same path as the system back key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The adapter gets the activity as its context and the still-empty list; the items are
        // added further down.
        faqAdapter = new FaqAdapter(FaqHealthGuideActivity.this, faqItems);
        // Built with the application context; vertical and not reversed, so items appear top to
        // bottom in the order they are added to faqItems.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        faqRecycler.setLayoutManager(mLayoutManager);
        faqRecycler.setItemAnimator(new DefaultItemAnimator());
        faqRecycler.setAdapter(faqAdapter);

        // Items are appended in display order; each number is part of the question text, so
        // inserting an item means renumbering the later strings by hand.
        FaqItem faq_one =new FaqItem("Q1. What is ABDM ?","The Ayushman Bharat Digital Mission (ABDM) aims to develop the backbone necessary to support the integrated digital health infrastructure of the country. It aims to bridge the existing gap amongst different stakeholders of healthcare ecosystem through digital highways.");
        faqItems.add(faq_one);

        FaqItem faq_two =new FaqItem("Q2. What is ABHA ?","Anyone who wishes to participate in ABDM and have their health records available digitally must start by creating ABHA (Ayushman Bharat Health Account). ABHA is a randomly generated 14 digit number used for the purposes of uniquely identifying persons, authenticating them, and threading their health records (only with their informed consent) across multiple systems and stakeholders.");
        faqItems.add(faq_two);

        FaqItem faq_four =new FaqItem("Q3. What is a PHR Address ?","PHR (Personal Health Records) Address is a self declared username that is required to sign into a Health Information Exchange & Consent Manager (HIE-CM). Currently, all ABHA users can generate their own PHR Address during ABHA sign up.");
        faqItems.add(faq_four);

        FaqItem faq_five =new FaqItem("Q4. What is HIE - CM ?","Health Information Exchange & Consent Manager (HIE-CM) refers to consent manager that enables consent management, and sharing & linking of personal health records for a user. ABDM has rolled out its own HIE-CM (Health Records Application). You can use your ABHA to sign up on the HIE-CM (Health Records Application). Multiple consent managers are likely to be available for patients to choose from in the near future.");
        faqItems.add(faq_five);

        FaqItem faq_six =new FaqItem("Q5. How do I get ABHA ?","You can get ABHA by self-registration on the ABHA web portal or by downloading ABDM Health Records application from the Google Playstore. You can register here ABDM ABHA or download the Mobile application here Health Records. You may also request for creation of your ABHA at a participating health facility, which may include public/private hospitals, community health centre, health and wellness centres across India.");
        faqItems.add(faq_six);

        FaqItem faq_seven =new FaqItem("Q6. What all do I need to register for a ABHA ?","For ABHA creation through Mobile Number- Name, Year of Birth, Gender, Address, Mobile Number. For ABHA creation through Aadhaar- Name, Year of Birth, Gender, Address, Mobile Number, Aadhaar Number");
        faqItems.add(faq_seven);

        FaqItem faq_eight =new FaqItem("Q7. Is Aadhaar mandatory to create ABHA ?","No. The process of generation of ABHA involves voluntary usage of Aadhaar. If you do not want to use your Aadhaar for ABHA creation, you can simply use your Mobile Number accompanied with self declared information.");
        faqItems.add(faq_eight);

        FaqItem faq_nine =new FaqItem("Q8. My Mobile Number is not linked to my Aadhaar Number. How do I authenticate my Aadhaar for ABHA creation ?","If you use your Aadhaar Number to create your ABHA on the ABHA portal, an OTP will be sent to the Mobile Number linked to your Aadhaar. If your Aadhaar is not linked to any mobile number, it is suggested that you visit the nearest participating facility, and opt for biometric authentication using Aadhaar Number. After successful authentication, you will obtain a ABHA at the facility itself.");
        faqItems.add(faq_nine);

        FaqItem faq_ten =new FaqItem("Q9. Can I use ID documents other than Aadhaar for ABHA creation ?","Currently, ABDM supports ABHA creation via Mobile or Aadhaar. ABDM will soon roll out features that will support ABHA creation with other ID documents such as PAN card, Driving License, etc. in assisted mode at participating health facilities");
        faqItems.add(faq_ten);

        FaqItem faq_eleven =new FaqItem("Q10. Why can’t Aadhaar be used as a ABHA and why is an independent identification number required ?","The Section 7 of the Aadhaar and Other Laws (Amendment) Act, 2019 clearly states that “Every Aadhaar number holder to establish his identity, may voluntarily use his Aadhaar number in physical or electronic form by way of authentication or offline verification, or in such other form as may be notified, in such manner as may be specified by regulations.” The Aadhaar Act provides for the use of Aadhaar number as proof of identity of a person, subject to authentication. However, the mandate of mandatory linkage of Aadhaar is restricted to availing only Direct Benefits Transfers (DBTs) and it can’t be for any other purpose. Thus, Aadhaar number holders may only voluntarily use Aadhaar Number to establish their identity. Therefore, a distinct, independent, unique identifier is required to be identified as ABHA and hence, the ABHA is different from the Aadhar ID and one should not be confused for the other. In the pilot, ABHA can be created and linked to the Aadhaar or an individual’s mobile number, as per his/her convenience. ABDM is working towards introducing more ID documents to allow users to create their ABHA using other ID documents such as Driving License, PAN Card, Passport etc. Going forward, it is proposed to make e-KYC mandatory for creation of ABHA and discontinue ABHA creation via mobile as a move towards creating a trustable and verified ID.");
        faqItems.add(faq_eleven);

        FaqItem faq_twelve =new FaqItem("Q11. Is my ABHA unique?","Your ABHA is created by using your basic details in addition to your Mobile Number or Aadhaar Number. Your ABHA will be unique to you, and you will have the option to link all your health records to the ABHA. You can also choose to create multiple IDs to link different sets of health records with different ABHAs, however, it is recommended that you create only one ABHA.");
        faqItems.add(faq_twelve);



        FaqItem faq_thirteen =new FaqItem("Q12. Why does ABDM allow a user to have multiple ABHAs ?","ABDM associates high value with a user’s privacy. ABDM believes that users are rightful custodians of their data, and can make rational decisions associated with its use. Given that healthcare is a sensitive subject, ABDM does not want to restrict users from linking different sets of health data with different ABHAs. For instance, if a user wants to use a separate ABHA to access data related to their sexual history, ABDM will allow for such use.However, in order to establish a better continuum of care, it is recommended that users create & use only one ABHA. A unified longitudinal health history linked to a single ABHA can lead to informed healthcare decisions for a user.");
        faqItems.add(faq_thirteen);

        FaqItem faq_fourteen =new FaqItem("Q13. How long will the registration take ?","Complete registration takes less than 10 minutes as you are only required to fill your basic details,an authenticate your Mobile Number or Aadhaar Number.");
        faqItems.add(faq_fourteen);

        FaqItem faq_fifteen =new FaqItem("Q14. Do I have to submit any physical documents ?","As part of the existing process, you are not required to submit any physical documents anywhere. Enrolment of ABHA is paperless and hassle free. ABDM will soon be rolling out a feature to support ABHA creation in low resource settings in a paper based manner. However, the scope of the said process may be restricted only to delivery of government health benefit schemes");
        faqItems.add(faq_fifteen);

        FaqItem faq_sixteen =new FaqItem("Q15. Are my health records safe and secure ?","ABDM does not store any of your health records. Your health records are stored with healthcare information providers as per their retention policies, and are shared over the ABDM network with encryption mechanisms only after your express consent.");
        faqItems.add(faq_sixteen);

        FaqItem faq_seventeen =new FaqItem("Q16. What do I do if I forget my password ?","You may login to your ABHA through Mobile OTP or Aadhaar linked Mobile OTP, as applicable, and set a new password. In case of persisting issues, please contact us at ndhm@nha.gov.in or call us on our toll free number - 1800-11-4477 / 14477");
        faqItems.add(faq_seventeen);

        FaqItem faq_eighteen =new FaqItem("Q17. I have entered incorrect Password three times, and I am unable to login now ?","If you have been locked out of your ABHA account via Password, you can try other modes of authentication for login. One method of authentication (Password/ Mobile OTP/ Aadhaar OTP) gets disabled for 12 hours) on three consecutive incorrect attempts at a time. In this case, you can use the remaining methods to login, as applicable. However, you will not be able to login for 12 hours after you have been locked out from all three methods of login");
        faqItems.add(faq_eighteen);

        FaqItem faq_nineteen =new FaqItem("Q18. I no longer want to participate in ABDM. Can I delete my ABHA ?","ABDM now supports a feature that enables any participating user to opt out of the ABDM ecosystem. On availing the feature, a user can permanently delete or temporarily deactivate their ABHA. In case of deactivation, a user can later choose to reactivate their ABHA. On deletion, your ABHA will be permanently deleted, along with all your demographic details. You will not be able to retrieve any information tagged to your ABHA in future. You will never be able to access ABDM applications or any health records over the ABDM network with your deleted ABHA.On deactivation, you will lose access to all ABDM applications for the period of deactivation. Until you reactivate your ABHA, you will not be able to share your ABHA at any health facility or share your health records over the ABDM network.");
        faqItems.add(faq_nineteen);


        // Reports all eighteen additions to the adapter as one full data change, after the last
        // item has been appended.
        faqAdapter.notifyDataSetChanged();

    }

    /**
     * The three listeners and IronSource's interstitial listener hold this activity, so they are
     * released when it goes.
     */
    @Override
    public void onDestroy() {
        // Each Firebase object here is new, built from the same location string as in onCreate;
        // the listener is found by that location together with the listener object.
        new Firebase(TestAds.bannerId).removeEventListener(bannerListener);
        new Firebase(TestAds.ironAdsId).removeEventListener(ironListener);
        new Firebase(TestAds.faqInterstitialId).removeEventListener(interstitialListener);
        IronSource.setInterstitialListener(null);
        super.onDestroy();
    }

}
