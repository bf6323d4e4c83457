package talsavel.freeresume.builder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.RelativeLayout;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Ad ids and helpers shared by the screens: consent flag, banner loading, network check and the
 * ad personalisation dialog.
 */
public class Ad_Global {

    public static String[] publisherIds = {"pub-0000000000000000"};
    public static String AD_Full = "ca-app-pub-0000000000000000/0000000000";
    public static String AD_Banner = "ca-app-pub-0000000000000000/0000000001";

    /**
     * Interstitials are shown until AppPref.getCount goes above this value.
     */
    public static int showcount = 3;

    /**
     * True when only non-personalised ads may be requested.
     */
    public static boolean npaflag = false;

    /**
     * Reads the stored consent status; any status other than NON_PERSONALIZED, including an
     * unknown one, clears npaflag. Call it again after the status changes.
     */
    public static void setnpa(Context context) {
        npaflag = ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED;
    }

    /**
     * Adds a banner to the given layout; the request carries "npa" = "1" when npaflag is set.
     */
    public static void loadBannerAd(Activity activity, RelativeLayout layout) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AD_Banner);
        // Added before the request, so the banner takes its place in the layout once an ad
        // arrives; every call adds another view.
        layout.addView(adView);

        AdRequest adRequest;
        if (npaflag) {
            Log.d("NPA", "" + npaflag);
            Bundle extras = new Bundle();
            // The AdMob adapter reads npa = "1" from these extras as a request for
            // non-personalised ads.
            extras.putString("npa", "1");
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        } else {
            adRequest = new AdRequest.Builder().build();
        }
        adView.loadAd(adRequest);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Asks whether ads may be personalised. On the first start (flag true) the dialog cannot be
     * dismissed by back or an outside tap, so one of the buttons must answer it.
     */
    public static void showPersonalizeDialog(boolean flag, Activity activity, String title, String description1, String description2, String description3, final TwoButtonDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        // The three descriptions are joined with a blank line between each.
        builder.setMessage(description1 + "\n\n" + description2 + "\n\n" + description3);
        builder.setCancelable(!flag);
        builder.setPositiveButton("Yes, personalised ads", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onOk(true);
            }
        });
        builder.setNegativeButton("No, non-personalised ads", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onOk(false);
            }
        });
        // Only the neutral button calls onCancel; dismissing a cancelable dialog by back or an
        // outside tap calls neither listener method.
        builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onCancel();
            }
        });
        builder.create().show();
    }

    /**
     * Stores the current time (milliseconds) under "storetime".
     */
    public static void storetime(Context context) {
        // Same preferences file as AppPref, under its own key.
        SharedPreferences.Editor editor = context.getSharedPreferences(AppPref.MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putLong("storetime", System.currentTimeMillis());
        // commit writes synchronously, so the value is stored before this returns.
        editor.commit();
    }
}
