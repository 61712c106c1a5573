// Shared by the ad-network stand-ins (ad services, not rebuilt): logging, posting on the main looper, loading, and the plain box a loaded ad shows.
package standin;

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

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Logs the load, then posts ok, or fail when the id is null or blank. */
    public static void load(String tag, String id, Runnable ok, Runnable fail) {
        log(tag, "load " + id);
        post(() -> {
            boolean good = id != null && !id.trim().isEmpty();
            log(tag, (good ? "loaded " : "failed ") + id);
            (good ? ok : fail).run();
        });
    }

    /** A plain box naming the ad, e.g. "AdMob banner unit-id", on the network's colour. */
    public static TextView box(Context context, String text, int colour) {
        TextView box = new TextView(context);
        box.setText(text);
        box.setGravity(Gravity.CENTER);
        box.setPadding(16, 24, 16, 24);
        box.setTextColor(Color.BLACK);
        box.setBackgroundColor(colour);
        return box;
    }
}
