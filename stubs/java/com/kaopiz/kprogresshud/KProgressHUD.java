// Stand-in for the KProgressHUD library under the shrunk member names the app calls (not served in that form): a progress HUD dialog.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {
    /** The HUD dialog. */
    public final HudDialog a;
    /** The dim amount given to the window when the HUD is shown. */
    public float b;
    /** The animation speed. */
    public int f = 1;

    public KProgressHUD(Context context) {
        a = new HudDialog(context, this);
    }

    /** Shows the HUD. */
    public KProgressHUD b() {
        if (!a.isShowing()) a.show();
        return this;
    }

    /** Dismisses the HUD. */
    public void a() {
        if (a.isShowing()) a.dismiss();
    }

    /** A spinner over label f and details g, with texts h and i; f and g are null until shown. */
    public static class HudDialog extends Dialog {
        private final KProgressHUD hud;
        public TextView f;
        public TextView g;
        public String h;
        public String i;

        HudDialog(Context context, KProgressHUD hud) {
            super(context);
            this.hud = hud;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(48, 48, 48, 48);
            box.addView(new ProgressBar(getContext()));
            f = text(box, h);
            g = text(box, i);
            setContentView(box);
            getWindow().setDimAmount(hud.b);
        }

        private TextView text(LinearLayout box, String s) {
            TextView t = new TextView(getContext());
            t.setText(s);
            t.setVisibility(s == null ? View.GONE : View.VISIBLE);
            box.addView(t);
            return t;
        }
    }
}
