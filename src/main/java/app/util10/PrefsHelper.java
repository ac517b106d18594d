/*
 * Shares the "app_prefs" file with NavigationHelper.getStringByKey; setInt writes with apply, so
 * the disk write happens later, while getInt sees the new value at once.
 */
package app.util10;

import android.content.Context;

/**
 * Small integer settings kept across runs.
 */
public class PrefsHelper {
    private static final String PREFS = "app_prefs";

    public static int getInt(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static void setInt(Context context, String key, int value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
