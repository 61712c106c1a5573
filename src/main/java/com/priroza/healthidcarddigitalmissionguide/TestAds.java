/*
 * Holds string constants that the activities read. Most of them are passed to the Firebase client
 * as database locations, such as appUpdateId and bannerId. Each value comes from a native method
 * in the hello-jni library, and the static initializer calls each method once when the class is
 * first used.
 */
package com.priroza.healthidcarddigitalmissionguide;

public class TestAds {

    /**
     * Every member is static, so an instance carries no state.
     */
    public TestAds(){}

    /**
     * Blank finals, each assigned exactly once in the static block below.
     */
    public static final String appUpdateId;

    public static final String ironAdsId;

    public static final String appOpenId;

    public static final String splashAppOpenId;

    public static final String bannerId;

    public static final String nativeId;

    public static final String exitNativeId;

    public static final String splashInterstitialId;

    public static final String mainInterstitialId;

    public static final String faqInterstitialId;

    static {
        // Must run before the native calls. An UnsatisfiedLinkError here fails class
        // initialization, and later uses of TestAds then throw NoClassDefFoundError.
        System.loadLibrary("hello-jni");
        appUpdateId = AppUpdate();
        ironAdsId = IronAdsID();
        appOpenId = AppOpen();
        splashAppOpenId = SplashAppOpen();
        bannerId = Banner();
        nativeId = NAtive();
        exitNativeId = ExitNative();
        splashInterstitialId = SplashActivityInterstitial();
        mainInterstitialId = MainActivityInterstitial();
        faqInterstitialId = FaqHealthGuideActivityInterstitial();
    }

    /**
     * Resolved through JNI from the library loaded in the static block; names must match the
     * native exports exactly.
     */
    public static native String AppOpen();

    public static native String AppUpdate();

    public static native String Banner();

    public static native String ExitNative();

    public static native String FaqHealthGuideActivityInterstitial();

    public static native String IronAdsID();

    public static native String MainActivityInterstitial();

    public static native String NAtive();

    public static native String SplashActivityInterstitial();

    public static native String SplashAppOpen();
}
