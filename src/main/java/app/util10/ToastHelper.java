/*
 * load keeps the id in this instance and hands it to the callback synchronously. The id is read
 * from the "device_ids" file, or on first run the Android id is stored there so later runs reuse
 * it. getOaid returns null until load has run.
 */
package app.util10;

import android.content.Context;

/**
 * Holds the device's advertising id (OAID). No OAID provider is on this device build, so the id
 * is the one stored from an earlier run, else the Android id.
 */
public class ToastHelper {
    private static final String PREFS = "device_ids";
    private String oaid;

    public interface Callback {
        void onResult(String oaid);
    }

    public void load(Context context, Callback callback) {
        android.content.SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        oaid = prefs.getString("oaid", null);
        if (oaid == null) {
            oaid = DeviceUtils2.getAndroidId(context);
            prefs.edit().putString("oaid", oaid).apply();
        }
        if (callback != null) callback.onResult(oaid);
    }

    public String getOaid() {
        return oaid;
    }
}
