// Stand-in for AppLovin MAX (ad service, not rebuilt): the SDK's configuration once started.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
