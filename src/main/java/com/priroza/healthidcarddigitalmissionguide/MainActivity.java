/*
 * Shows a fullscreen menu of cards. Tapping a card opens a guide screen with a fixed title, text
 * and web address, then tries to show one full-screen ad. On creation it attaches Firebase value
 * listeners for native ad, IronSource and interstitial config, keyed by ids from TestAds. Each
 * listener is handed this activity, and the ad objects are public fields here that
 * showInterstitial reads, together with IronSource state, to pick a network that is ready.
 * onResume and onPause attach and detach one more interstitial config listener for each visible
 * period. onDestroy detaches the three listeners from onCreate and frees a loaded MAX native ad.
 */
package com.priroza.healthidcarddigitalmissionguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ads.IronSourceInitListener;
import app.ads.MainAdConfigListener;
import app.ads.AdConfigListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.NativeAdLayout;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;

/**
 * Root menu screen; every card except FAQ routes through HealthGuideActivity with the same three
 * extras.
 */
public class MainActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Bound once in onCreate; each card's click handler decides which screen and which text to
     * open.
     */
    public CardView mainCard, newIdCard, downloadCard, benefitsCard, healthCardCard, idCardCard, faqCard;
    public ImageView backImage;

    //ad
    public NativeAd nativeAd;
    /**
     * Nothing in this class assigns the ad fields from here down; they are public so other code
     * holding this activity can set them. Each stays null until then, and showInterstitial and
     * onDestroy test for that.
     */
    public String nativeAdId;
    public NativeAdLayout facebookNativeAdLayout;
    public com.facebook.ads.NativeAd facebookNativeAd;


    /**
     * Second choice in showInterstitial; it is tested only for null, with no separate loaded
     * check.
     */
    public InterstitialAd adMobInterstitialAd;
    public String interstitialAdId;
    /**
     * First choice in showInterstitial, used only when it also reports isAdLoaded.
     */
    public com.facebook.ads.InterstitialAd facebookInterstitialAd;

    public LinearLayout adContainer;

    public MaxNativeAdLoader maxNativeAdLoader;
    /**
     * The loaded MAX native ad; onDestroy hands it back to maxNativeAdLoader to be freed, so both
     * must be set together.
     */
    public MaxAd maxAd;
    public MaxAdView mrecAdView;
    /**
     * Last choice in showInterstitial, used only when isReady is true.
     */
    public MaxInterstitialAd maxInterstitialAd;

    /**
     * Handles returned by addValueEventListener, kept so the same listener instance can be
     * detached later. resumeInterstitialListener is overwritten on every onResume.
     */
    public ValueEventListener nativeListener, ironListener, interstitialListener, resumeInterstitialListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applied before setContentView so the window is already fullscreen when the layout is
        // inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);

        // A value listener fires with the current data at that location and again on every change,
        // so ad config can arrive after onCreate returns and can change while the screen is open.
        nativeListener = new com.firebase.client.Firebase(TestAds.nativeId)
                .addValueEventListener(new MainAdConfigListener(MainActivity.this));

        // IronSource setup is driven by this config listener rather than called directly here.
        ironListener = new com.firebase.client.Firebase(TestAds.ironAdsId)
                .addValueEventListener(new IronSourceInitListener(this));
        // Passed to IronSource before the interstitial listener is set and before any show call in
        // this class.
        IronSource.setMetaData("Facebook_IS_CacheFlag", "ALL");
        // Checks the IronSource adapter setup and logs the result; nothing below depends on its
        // outcome.
        IntegrationHelper.validateIntegration(this);
        // IronSource interstitial events are all ignored, so showInterstitial polls
        // isInterstitialReady at tap time instead of tracking state.
        IronSource.setInterstitialListener(new NoOpInterstitialListener());

        // Main interstitial config listener; onResume adds a second one on the same key while the
        // screen is visible.
        interstitialListener = new com.firebase.client.Firebase(TestAds.mainInterstitialId)
                .addValueEventListener(new AdConfigListener(MainActivity.this));


        backImage = findViewById(R.id.backapp);
        TextView titleHealth = findViewById(R.id.titlehealth);

        mainCard = findViewById(R.id.mainpage);
        newIdCard = findViewById(R.id.newhealthid);
        downloadCard = findViewById(R.id.downloadid);
        benefitsCard = findViewById(R.id.benefithealth);
        healthCardCard =findViewById(R.id.healthcard);
        idCardCard = findViewById(R.id.idcardhealth);
        faqCard=findViewById(R.id.faq);


        // Same as the system back action, so on this root screen it finishes the activity.
        backImage.setOnClickListener(v -> onBackPressed());

        // Every guide card uses the keys Title, Description and Link; renaming one here means
        // renaming it wherever the guide screen reads it.
        mainCard.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, HealthGuideActivity.class);
            intent.putExtra("Title","Home Page");
            intent.putExtra("Description","Using ABHA (earlier known as Health ID) is the first step towards creating safer and efficient digital health records for you and your family. You can opt-in to create a digitally secure ABHA, which allows you to access and share your health data with your consent, with participating healthcare providers and payers. The NHA shall set out a procedure through which any entity seeking access to anonymised or deidentified data under this Policy will be required to provide relevant information such as its name, purpose of use and nodal person of contact and, subject to permission being granted under this procedure, the anonymised or de-identified data under this Policy shall be made available to such entity on such terms as may be stipulated in this behalf. Any entity which is provided access to de-identified or anonymised data shall not, knowingly or unknowingly, take any action which has the effect of re-identifying any data principal or of such data no longer remaining anonymised. ");
            intent.putExtra("Link","https://healthid.ndhm.gov.in/");
            startActivity(intent);
            // Inside the lambda, this is MainActivity, not the clicked view, because lambdas do
            // not rebind this. startActivity only queues the launch, so the ad request runs while
            // this activity is still in front.
            showInterstitial(this);

        });
        // Same pattern as the home card, but pointing at the registration page.
        newIdCard.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, HealthGuideActivity.class);
            intent.putExtra("Title","Login to your Health Card");
            intent.putExtra("Description","Create your ABHA " +
                    "ABHA (Ayushman Bharat Health Account) will make it easy for you to securely access and manage your health data digitally. You will also get to setup a PHR (Personal Health Records) Address for consent management, and subsequent sharing of health records. " +
                    "The data fiduciary which is undertaking to anonymise or de-identify data under this Policy shall be responsible for ensuring compliance with the procedure for such anonymisation or deidentification as set out by the NHA in Clause 29.5 and any non-compliance will be dealt with as per Clause 35. The de-identification or anonymisation of data by a data fiduciary shall be done in accordance with technical processes and anonymisation protocols which may be specified by the NHA in consultation with the MeitY. The technical processes and anonymisation protocols referred to in Clause 29.5 above shall be periodically reviewed by the NHA and such review shall have regard to the nature and sensitivity of the data being processed, the risks of re-identification of data principals and the robustness of the anonymisation protocols. ");
            intent.putExtra("Link","https://healthid.ndhm.gov.in/register");
            startActivity(intent);
            showInterstitial(this);
        });
        // Shares its Link value with the new ID card; only the title and text differ.
        downloadCard.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, HealthGuideActivity.class);
            intent.putExtra("Title","Download Health Card");
            intent.putExtra("Description","Download Digital Health ID Card Pdf 2022 here at healthid.abdm.gov.in: Also get access to your Ayushman Bharat Health Account card below. As this scheme was announced during the Independence Day and since then the people are actively making their Digital Health Card. In my previous posts I have also mentioned the complete detail of making the Digital Health ID 2022. Moreover I have stated its purpose, benefits and much more. So if you have missed any of the above things about this ABHA scheme of the Govt." +
                                    "Finally in this post we will see ways to extract or download your Health ID Card Pdf. Thus I will be enlisting detailed step by steps process to get your ABHA Account Card, later in this article. Lastly if you have any doubts about the ABHA Card, then feel free to ask us in the comments below." +
                                    "So on the occasion of the 75th Independence Day, our Prime Minister rolled out this Digital Health ID Card. Under the Ayushman Bharat Digital Mission. Thus in short it provides a unique Health ID Card to the person and thereby he/ she can place his/ her health records here. The doctors only will have the access to the same only after the permission of the person. Moreover no other person or third party can check or get your details. Moreover you will just need minimum details to register yourself at the site. Also there is no registration fee for the creating your health ID card, you can make it easily on any device. And until now there has been 15 lakh card issued to the person. Thus you can also get you card. And now later in this we we will be checking the steps to get the Digital Health ID Card later here.");
            intent.putExtra("Link","https://healthid.ndhm.gov.in/register");
            startActivity(intent);
            showInterstitial(this);
        });
        // The description is mostly Devanagari text, so the guide screen must render Hindi script.
        benefitsCard.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, HealthGuideActivity.class);
            intent.putExtra("Title","Benefits");
            intent.putExtra("Description","One Nation One Health Card | पीएम मोदी हेल्थ आईडी कार्ड ऑनलाइन आवेदन | PM Modi Health ID Card Form | आयुष्मान भारत डिजिटल मिशन | Ayushman Bharat Digial Health ID Card Registration. " +
                    "जैसे कि आप सभी लोग जानते हैं हमारे देश के प्रधानमंत्री नरेंद्र मोदी जी के द्वारा डिजिटल इंडिया मिशन का शुभारंभ किया गया था " +
                    " इस मिशन के अंतर्गत विभिन्न प्रकार की सेवाओं एवं सुविधाओं का डिजिटलीकरण किया जा रहा है। सरकार द्वारा हेल्थ सेक्टर को भी डिजिटल करने का निर्णय लिया गया है। जिसके लिए सरकार ने आयुष्मान भारत डिजिटल मिशन का शुभारंभ किया है। इस मिशन के अंतर्गत प्रदेश के नागरिकों का डाटाबेस तैयार किया जाएगा। जिसके माध्यम से प्रदेश के नागरिक अपना उपचार करवा पाएंगे। आज हम आपको अपने इस लेख के माध्यम से Health ID Card से संबंधित सभी महत्वपूर्ण जानकारी प्रदान करने जा रहे हैं। जैसे कि इसका उद्देश्य, लाभ, विशेषताएं, पात्रता, महत्वपूर्ण दस्तावेज, आवेदन प्रक्रिया आदि। तो दोस्तों यदि आप आयुष्मान भारत डिजिटल मिशन का लाभ उठाना चाहते हैं तो आप से निवेदन है कि आप हमारे इस लेख को अंत तक पढ़े।" +
                            "हमारे देश के प्रधानमंत्री नरेंद्र मोदी जी के द्वारा 15 अगस्त 2020 को आयुष्मान भारत डिजिटल मिशन लांच करने की घोषणा की गई थी। जिसके पश्चात देश के 6 केंद्र शासित प्रदेशों में मिशन मोड में इस मिशन को आरंभ किया गया था। 27 सितंबर 2021 को इस योजना का पूरे देश के लिए शुभारंभ कर दिया गया है। इस योजना के माध्यम से देश के नागरिकों का स्वास्थ्य रिकॉर्ड का डाटाबेस तैयार किया जाएगा। नागरिकों को एक Health ID Card प्रदान की जाएगी।. इस Health ID Card में नागरिकों का हेल्थ डाटाबेस स्टोर होगा। इस डाटाबेस को डॉक्टरों द्वारा नागरिकों की सहमति से देखा जा सकेगा। डेटाबेस में नागरिकों के स्वास्थ्य से संबंधित सभी महत्वपूर्ण जानकारियां जैसे कि परामर्श, रिपोर्ट आदि डिजिटल स्टोर की जाएंगी।. अब देश के नागरिकों को अपना मेडिकल रिकॉर्ड भौतिक रूप से रखने की आवश्यकता नहीं पड़ेगी। इसके अलावा इस मिशन के माध्यम से सभी अस्पतालों एवं डॉ की जानकारी स्टोर की जाएगी। अब देश के नागरिक देश के किसी भी डॉक्टर से घर बैठे परामर्श भी प्राप्त कर सकेंगे। यह योजना स्वास्थ्य क्षेत्र के लिए कल्याणकारी बदलाव लाएगी।" +
                            "29 सितंबर 2021 को प्रधानमंत्री नरेंद्र मोदी जी के द्वारा वीडियो कॉन्फ्रेंसिंग के माध्यम से आयुष्मान भारत डिजिटल मिशन कार्यक्रम की समीक्षा की गई। इस कार्यक्रम को सभी नागरिकों तक डिजिटल स्वास्थ्य आईडी प्रदान करने के उद्देश्य से आरंभ किया गया है। इस डिजिटल आईडी में स्वास्थ्य रिकॉर्ड का पूरा विवरण उपस्थित होगा। " +
                            "राष्ट्रीय स्वास्थ्य प्राधिकरण द्वारा आयुष्मान भारत प्रधानमंत्री जन आरोग्य योजना की तीसरी वर्षगांठ के अवसर पर डिजिटल हेल्थ आईडी का राष्ट्रीय व्यापी रोल आउट किया गया है। इस योजना को 15 अगस्त 2020 को आरंभ किया गया था। अब तक यह योजना पायलट आधार पर संचालित की जा रही थी। इस योजना के अंतर्गत एक लाख से अधिक स्वस्थ आईडी बन चुकी है।");
            intent.putExtra("Link","https://sabkuchinhindi.com/health-id-card-apply-online-and-registration/");
            startActivity(intent);
            showInterstitial(this);
        });
        // The description contains newline characters, so the text splits into separate paragraphs
        // on the guide screen.
        healthCardCard.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, HealthGuideActivity.class);
            intent.putExtra("Title","What is Health Card?");
            intent.putExtra("Description","प्रधानमंत्री नरेंद्र मोदी ने कुछ दिनों पहले आयुष्मान भारत डिजिटल मिशन (ABDM) की शुरुआत की. इस दौरान उन्होंने कहा कि ABDM में स्वास्थ्य सुविधाओं के क्षेत्र में क्रांतिकारी बदलाव लाने की ताकत है. इस डिजिटल मिशन के तहत लोगों को एक यूनिक डिजिटल हेल्थ आईडी कार्ड दिया जाएगा जिसमें उनका स्वास्थ्य संबंधी रिकॉर्ड दर्ज होगा. इस डिजिटल हेल्थ कार्ड में आपकी बीमारी और इलाज से संबंधित सभी तरह की जानकारियां दर्ज होंगी. यानी इसके ज़रिए किसी भी मरीज के मेडिकल हिस्ट्री का पता लगाया जा सकेगा. क्या है यूनिक हेल्थ आईडी और आप इसे कैसे प्राप्त कर सकते हैं? अगर आप ABDM का हिस्सा बनना चाहता है, तो इसके लिए आपको अपनी एक हेल्थ आईडी कार्ड बनानी होगी. इस हेल्थ आईडी के तहत एक 14 अंकों की संख्या जनरेट होगी, जिसका इस्तेमाल आपके पहचान के तौर पर किया जाएगा. इस आईडी को मोटे तौर पर तीन उद्देश्यों के लिए उपयोग किया जा सकेगा – आपके पहचान यानी यूनिक आईडेंटिफिकेशन के लिए, प्रमाणित करने के लिए (Authentication) और आपके हेल्थ रिकॉर्ड को आपकी सहमति होने पर कई सिस्टम्स और हितधारकों तक पहुंचाने के लिए.\n" +
                    "\n" +
                    "अगर आप अपना हेल्थ आईडी कार्ड बनाना चाहते तो इसके लिए आपको पोर्टल पर खुद को रजिस्टर करना होगा. आप चाहें तो अपने मोबाइल पर ABDM हेल्थ रिकॉर्ड्स ऐप भी डाउनलोड कर सकते हैं. इस ऐप के ज़रिए भी आप खुद को हेल्थ आईडी कार्ड के लिए रजिस्टर कर सकते हैं. इसमें आपको अपनी बेसिक जानकारियां भरनी होगी और इसके साथ ही अपने मोबाइल नंबर या आधार नंबर को प्रमाणित करना होगा.");
            intent.putExtra("Link","https://e-sharm.in/health-id-card-kya-hai/");
            startActivity(intent);
            showInterstitial(this);

        });
        // Same pattern as the cards above, with its own title, text and link.
        idCardCard.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, HealthGuideActivity.class);
            intent.putExtra("Title","What is different between Two Cards?");
            intent.putExtra("Description","Ayushman Mitra Initiative - Under the Ayushman Bharat Pradhan Mantri Jan Arogya Yojana, we aim to provide free and Cashless health care services to approx. 55 crore citizens of India. 'Ayushman Mitra' has been envisioned to help achieve this goal. Ayushman Mitra is a voluntary initiative. Any citizen of the country can become Ayushman Mitra. " +
                    "A data principal with inquiries and questions about the processing of his/her personal data may approach a designated officer of the data fiduciary (referred to as Data Protection Officer) in writing, through email or any other electronic means, as may be specified. The details of the Data Protection Officer shall be provided on the website of the data fiduciary along with the format and process for filing the inquiries/questions. It is clarified that where feasible, the data fiduciary may designate the Data Protection Officer as the Grievance Officer mentioned in Clause 32.2 below. " +
                    "A complaint can be made by the data principal regarding any contravention of this Policy which has caused or is likely to cause harm to such data principal. The data fiduciary shall have in place the procedure and effective mechanisms to redress the grievances of data principals efficiently and in a speedy manner. For this, the data fiduciary shall designate a Grievance Officer and publish his name and contact details on its website. The Grievance Officer shall redress the grievances of the data principal expeditiously but within one month from the date of receipt of grievance. ");
            intent.putExtra("Link","https://e-sharm.in/ayushman-health-card/");
            startActivity(intent);
            showInterstitial(this);

        });

        // Opens a different screen with no extras and shows no interstitial, unlike every other
        // card.
        faqCard.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, FaqHealthGuideActivity.class));
        });

    }
    /**
     * Tries the networks in a fixed order and shows at most one ad: Facebook if loaded, then AdMob
     * if non-null, then IronSource if ready, then MAX if ready. If none qualifies, nothing happens
     * and no error is raised. For example, with Facebook present but not loaded, AdMob null,
     * IronSource not ready and MAX ready, control falls through the first three tests and the MAX
     * ad is shown.
     */
    public static void showInterstitial(MainActivity mainActivity) {
        if (mainActivity.facebookInterstitialAd != null && mainActivity.facebookInterstitialAd.isAdLoaded()) {
            mainActivity.facebookInterstitialAd.show();
        } else if (mainActivity.adMobInterstitialAd != null) {
            // Needs the activity as its host, which is why the method takes a MainActivity rather
            // than reading only static state.
            mainActivity.adMobInterstitialAd.show(mainActivity);
        } else if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        } else if (mainActivity.maxInterstitialAd != null && mainActivity.maxInterstitialAd.isReady()) {
            mainActivity.maxInterstitialAd.showAd();
        }

    }

    @Override
    public final void onDestroy() {
        // maxAd stays null when no native ad was loaded; the guard skips destroy in that case.
        if (this.maxAd != null) {
            this.maxNativeAdLoader.destroy(this.maxAd);
        }
        // Each listener is detached through a new reference built from the same key it was
        // attached with. Without this, Firebase would keep calling listeners that hold this
        // destroyed activity.
        new com.firebase.client.Firebase(TestAds.nativeId).removeEventListener(nativeListener);
        new com.firebase.client.Firebase(TestAds.ironAdsId).removeEventListener(ironListener);
        new com.firebase.client.Firebase(TestAds.mainInterstitialId).removeEventListener(interstitialListener);
        // Called after the cleanup so the listeners are gone before the activity finishes tearing
        // down.
        super.onDestroy();
    }

    /**
     * onResume also runs right after the first onCreate. So on first start the interstitial config
     * listener is attached twice, and once more on every return to this screen. Each attachment is
     * a separate listener on the same Firebase reference, and onPause removes it again.
     */
    @Override
    public final void onResume() {
        // Each resume replaces the stored handle; because onPause removes it, at most one resume
        // listener exists at a time.
        super.onResume();
        resumeInterstitialListener = new com.firebase.client.Firebase(TestAds.mainInterstitialId)
                .addValueEventListener(new AdConfigListener(MainActivity.this));
    }

    @Override
    public final void onPause() {
        // Detached before super.onPause, pairing every onResume attachment with exactly one
        // removal.
        new com.firebase.client.Firebase(TestAds.mainInterstitialId).removeEventListener(resumeInterstitialListener);
        super.onPause();
    }
}
