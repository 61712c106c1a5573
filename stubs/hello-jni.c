/* Stand-in for the hello-jni library that TestAds loads and the project lacks. It restores no
 * original values: each method returns the stand-in database's base URL (FIREBASE_BASE, set by
 * the build from the pom property firebase.port) + "/" + the method's own name. */
#include <jni.h>

#ifndef FIREBASE_BASE
#error "build with -DFIREBASE_BASE=\"http://localhost:PORT\""
#endif

#define LOCATION(name)                                                               \
    JNIEXPORT jstring JNICALL Java_com_priroza_healthidcarddigitalmissionguide_TestAds_##name( \
        JNIEnv *env, jclass cls) {                                                   \
        return (*env)->NewStringUTF(env, FIREBASE_BASE "/" #name);                   \
    }

LOCATION(AppOpen)
LOCATION(AppUpdate)
LOCATION(Banner)
LOCATION(ExitNative)
LOCATION(FaqHealthGuideActivityInterstitial)
LOCATION(IronAdsID)
LOCATION(MainActivityInterstitial)
LOCATION(NAtive)
LOCATION(SplashActivityInterstitial)
LOCATION(SplashAppOpen)
