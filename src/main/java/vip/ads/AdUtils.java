/*
 * Static helpers for ad layout and request setup: dp to pixel conversion, screen width, and
 * copying the baidu custom parameters from a mediation ad slot onto a Baidu request builder. The
 * remaining methods ignore their arguments and return fixed values or do nothing.
 */
package vip.ads;

import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.Map;

import app.util10.Json;

public class AdUtils {
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel, e.g. 10 dp at
        // density 2.75 is 27.5, giving 28.
        return (int) (dp * density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void appendExtras(AdSlot slot, RequestParameters.Builder builder) {
        if (slot == null || builder == null) {
            return;
        }

        // Without a mediation slot there are no extras to append.
        if (slot.getMediationAdSlot() == null) {
            return;
        }
        Map<String, Object> extras = slot.getMediationAdSlot().getExtraObject();
        if (extras != null) {
            // Each value is cast to String; any Throwable, such as a non-string value, ends the
            // copy silently and leaves the keys already added on the builder.
            try {
                Map<String, Object> params = (Map<String, Object>) extras.get("baidu");
                if (params != null) {
                    String msg = "appendParams map:" + Json.toJson(params);
                    for (String key : params.keySet()) {
                        builder.addCustExt(key, (String) params.get(key));
                    }
                }
            } catch (Throwable ignore) {
            }
        }
    }

    public static void track(long seed, float boost, double entropy, double ratio) {

    }

    public static double getRatio() {
        return 0.28230356242004373;
    }

    public static float getOffset(String key, float value, double ratio, String r) {
        return 0.2093662F;
    }

    public static int getCount() {
        return 1597777908;
    }

    public static double getScale() {
        return 0.7241379750284656;
    }
}
