/*
 * Home screen with three cards that open MainActivity, the policy page and a rate dialog. onCreate
 * attaches two persistent Firebase listeners. One hands native ad configuration to
 * StartScreenAdConfigListener. The other reads AppLink, currentversion and UpdateCheck and shows
 * an update dialog when checks are on and the versions differ. Back is handled in two steps: the
 * first press arms exitArmed and posts ResetFlagTask, and a press while armed opens an exit
 * dialog. Both stored listeners are removed in onDestroy.
 */
package com.priroza.healthidcarddigitalmissionguide;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import listeners.ApplyUpdateCloseListener;
import app.ads.DialogDismissClickListener;
import listeners.ExitYesClickListener;
import app.ads.ResetFlagTask;
import app.ads.StartAdConfigListener;
import app.ads.StartScreenAdConfigListener;
import app.ads.StartDismissListener;
import app.ads.StartLinkClickListener;
import app.ads.StartRateDialogListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.NativeAdLayout;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

public class StartActivity extends AppCompatActivity {

    public CardView startCard;
    public CardView privacyCard;
    public CardView rateCard;

    public RelativeLayout adsLayout;

    public static final int defaultValue = 0;

    public String currentVersion;
    public String appVersion;
    public Dialog dialog;
    public String appLink;
    public String updateCheckFlag;

    public String nativeAdId;
    public NativeAd googleNativeAd;
    public NativeAd googleNativeAdSecondary;

    public NativeAdLayout facebookNativeLayout;
    public LinearLayout nativeAdContainer;
    public com.facebook.ads.NativeAd facebookNativeAd;
    public com.facebook.ads.NativeAd nativeAd;

    public MaxAd appLovinAd;
    public MaxAdView mrecAdView;
    public MaxAdView maxAdView;
    public MaxNativeAdLoader maxNativeAdLoader;

    /**
     * Kept so onDestroy can remove them; each fires again on every change at its location.
     */
    public ValueEventListener nativeListener, updateListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // The listener gets this activity and runs on each change at nativeId.
        nativeListener = new Firebase(TestAds.nativeId).addValueEventListener(new StartScreenAdConfigListener(this));

        adsLayout = findViewById(R.id.ads);

        startCard = findViewById(R.id.guidestart);
        privacyCard = findViewById(R.id.guideprivacy);
        rateCard = findViewById(R.id.guiderateus);

        // getting data for update check
        Firebase newfirebase = new Firebase(TestAds.appUpdateId);
        // Fires on every change at appUpdateId, so the version check and dialog can run more than
        // once per activity.
        updateListener = newfirebase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Only the children AppLink, currentversion and UpdateCheck are used and other
                // keys are ignored. A key missing from a later snapshot keeps the value stored
                // from an earlier one.
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    String key = data.getKey();
                    String value = data.getValue(String.class);

                    switch (key) {
                        case "AppLink":
                            appLink = value;
                            Log.d("MainActivity", "onDataChange: " + appLink );
                            break;
                        case "currentversion":
                            currentVersion = value;
                            Log.d("MainActivity", "onDataChange: " + currentVersion );
                            break;
                        case "UpdateCheck":
                            updateCheckFlag = value;
                            Log.d("MainActivity", "onDataChange: " + updateCheckFlag );
                            break;
                    }
                }

                // Example: UpdateCheck "on", currentversion "1.3", versionName "1.2-beta" gives
                // appVersion "1.2", which differs, so the dialog shows. UpdateCheck "on" with no
                // currentversion also shows it, since TextUtils.equals(null, "1.2") is false.
                if (!TextUtils.isEmpty(updateCheckFlag)) {
                    if (updateCheckFlag.equals("on")) {
                        appVersion = getAppVersionNew(StartActivity.this);
                        if (!TextUtils.equals(currentVersion,appVersion)){
                            showApplyUpdateDialog();
                        }
                    }
                }

            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });

        startCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newintent = new Intent(StartActivity.this,MainActivity.class);
                startActivity(newintent);
            }
        });

        privacyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newintent = new Intent(StartActivity.this,PolicyGuideActivity.class);
                startActivity(newintent);
            }
        });

        rateCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRateAlertDialog();
            }
        });

    }

    /**
     * Set by the first back press; ResetFlagTask is posted 2000 ms later with this activity.
     */
    public boolean exitArmed = false;

    @Override
    public final void onBackPressed() {
        // Neither branch calls super.onBackPressed, so back never finishes this activity directly;
        // leaving goes through the exit dialog's handlers.
        if (exitArmed) {
            // Hides the on-screen ad area while the exit dialog is up.
            adsLayout.setVisibility(View.INVISIBLE);
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialo_exit);

            // A fresh listener on the exitNativeId location is registered for each dialog and
            // given that dialog; unlike nativeListener and updateListener, it is not stored for
            // removal in onDestroy.
            new Firebase(TestAds.exitNativeId).addValueEventListener(new StartAdConfigListener(this,dialog));

            // Back and outside taps do not dismiss the dialog; only the close, yes and no handlers
            // act on it.
            dialog.setCancelable(false);

            // A transparent window background lets the layout's own shape show without the default
            // dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            ImageView close = dialog.findViewById(R.id.ic_close);

            close.setOnClickListener(new StartDismissListener(StartActivity.this));

            RelativeLayout yes = dialog.findViewById(R.id.yesclose);

            yes.setOnClickListener(new ExitYesClickListener(this));

            RelativeLayout no = dialog.findViewById(R.id.noclose);

            no.setOnClickListener(new DialogDismissClickListener(StartActivity.this));
            dialog.show();
        } else {
            exitArmed = true;
            Toast.makeText(this, "double tap to exit!", Toast.LENGTH_SHORT).show();
            // Posted on the main looper, so ResetFlagTask runs on the UI thread after the 2000 ms
            // delay.
            new Handler(Looper.getMainLooper()).postDelayed(new ResetFlagTask(StartActivity.this), 2000);  // 2000 milliseconds = 2 seconds
        }
    }

    /**
     * Both listeners hold this activity, so they are removed when it goes.
     */
    @Override
    public final void onDestroy() {
        new Firebase(TestAds.nativeId).removeEventListener(nativeListener);
        new Firebase(TestAds.appUpdateId).removeEventListener(updateListener);
        super.onDestroy();
    }

    /**
     * The CANCEL button has a null listener, so pressing it only dismisses the dialog.
     */
    private void showRateAlertDialog() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(StartActivity.this);
        alertDialogBuilder.setTitle("Rate application");
        alertDialogBuilder.setMessage("Please, rate the app at PlayMarket");

        DialogInterface.OnClickListener positiveDialogClickListener = new StartRateDialogListener(StartActivity.this);
        alertDialogBuilder.setPositiveButton("RATE", positiveDialogClickListener);

        alertDialogBuilder.setNegativeButton("CANCEL", null);

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * Reuses the dialog field, so it replaces any exit dialog reference held there; with
     * setCancelable(false), only the close and link handlers act on it.
     */
    public void showApplyUpdateDialog() {
        dialog = new Dialog(StartActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.apply_update);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        ImageView close = dialog.findViewById(R.id.close);
        close.setOnClickListener(new ApplyUpdateCloseListener(StartActivity.this));
        RelativeLayout linear_bottom = dialog.findViewById(R.id.linear_bottom);
        linear_bottom.setOnClickListener(new StartLinkClickListener(StartActivity.this));
        dialog.show();
    }

    /**
     * Returns the installed versionName with letters and hyphens removed, or "" when the package
     * lookup fails; the update check compares this result to the remote currentversion.
     */
    public static String getAppVersionNew(Context context) {
        String result = "";
        try {
            result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Each letter or hyphen is removed separately: "2.0.1-rc" becomes "2.0.1", and "1.2b3"
            // becomes "1.23".
            result = result.replaceAll("[a-zA-Z]|-", "");
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("MainActivity", e.getMessage());
        }
        return result;
    }

}
