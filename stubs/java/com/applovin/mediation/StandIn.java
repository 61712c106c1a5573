// Stand-in for AppLovin MAX (ad service, not rebuilt): shared helper that logs under "AppLovin", posts results on the main looper and draws the ad box.
package com.applovin.mediation;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public final class StandIn {
    private StandIn() {
    }

    public static void log(String message) {
        Log.d("AppLovin", message);
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Logs the load, then posts ok, or fail when the ad unit id is null or blank. */
    public static void load(String id, Runnable ok, Runnable fail) {
        log("load " + id);
        post(() -> {
            boolean good = id != null && !id.trim().isEmpty();
            log((good ? "loaded " : "failed ") + id);
            (good ? ok : fail).run();
        });
    }

    /** A plain box naming the ad, e.g. "AppLovin MREC unit-id". */
    public static TextView box(Context context, String text) {
        TextView box = new TextView(context);
        box.setText(text);
        box.setGravity(Gravity.CENTER);
        box.setPadding(16, 24, 16, 24);
        box.setTextColor(Color.BLACK);
        box.setBackgroundColor(0xFFA5D6A7);
        return box;
    }
}
