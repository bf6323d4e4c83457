/*
 * Reads and writes two values in the private "AppPref" preferences file, which Ad_Global also
 * writes to. Each setter uses commit, so the value is on disk before the call returns.
 */
package talsavel.freeresume.builder;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small SharedPreferences helper for the terms acceptance flag and the interstitial show count.
 */
public class AppPref {

    static final String MY_PREFS_NAME = "AppPref";
    static final String TERMS_ACCEPT = "TermsAccept";
    static final String COUNT = "count";

    /**
     * A missing key reads as false, so a fresh install counts as not accepted.
     */
    public static boolean IsTermsAccept(Context context) {
        return context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).getBoolean(TERMS_ACCEPT, false);
    }

    public static void setTermsAccept(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(TERMS_ACCEPT, value);
        editor.commit();
    }

    /**
     * How many interstitials have been shown so far; starts at 0.
     */
    public static int getCount(Context context) {
        return context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).getInt(COUNT, 0);
    }

    /**
     * The caller computes the new count; nothing here increments it.
     */
    public static void setCount(Context context, int count) {
        SharedPreferences.Editor editor = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(COUNT, count);
        editor.commit();
    }
}
