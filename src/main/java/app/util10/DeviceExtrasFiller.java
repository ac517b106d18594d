/*
 * Reads connectivity and build facts; fill writes them into a JSON report under fixed keys and
 * uses isOnline for the online flag.
 */
package app.util10;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device state read for pages and requests.
 */
public class DeviceExtrasFiller {
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service or no active network gives false, as does a network that exists
        // but is not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Puts the device's maker, model, system version and network state into a report. */
    public static void fill(Context context, JSONObject report) {
        // sdkInt goes in as a number and the other values as text; on a JSONException the stack
        // trace is printed and every key after the failing one is missing.
        try {
            report.put("brand", Build.BRAND);
            report.put("model", Build.MODEL);
            report.put("manufacturer", Build.MANUFACTURER);
            report.put("osVersion", Build.VERSION.RELEASE);
            report.put("sdkInt", Build.VERSION.SDK_INT);
            report.put("online", isOnline(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
