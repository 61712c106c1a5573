// Stand-in for AppLovin MAX (ad service, not rebuilt): shared helper that logs under "AppLovin", posts results on the main looper and draws the ad box.
package com.applovin.mediation;

import android.content.Context;
import android.widget.TextView;

public final class StandIn {
    private StandIn() {
    }

    public static void log(String message) {
        standin.StandIn.log("AppLovin", message);
    }

    public static void load(String id, Runnable ok, Runnable fail) {
        standin.StandIn.load("AppLovin", id, ok, fail);
    }

    /** A plain box naming the ad, e.g. "AppLovin MREC unit-id". */
    public static TextView box(Context context, String text) {
        return standin.StandIn.box(context, text, 0xFFA5D6A7);
    }
}
