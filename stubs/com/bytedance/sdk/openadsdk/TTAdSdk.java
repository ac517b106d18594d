// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk), which no registry here
// serves; no ad network is reached: see org.adstandin.AdPlaceholder.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import org.adstandin.AdPlaceholder;

public class TTAdSdk {
    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static boolean init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        return true;
    }

    /** Reports success once init was given a config, as the SDK does after it starts. */
    public static void start(final Callback callback) {
        // Fails only when init was skipped, whereas the SDK's start can also fail while it sets
        // up.
        AdPlaceholder.post(() -> {
            if (config != null) {
                callback.success();
            } else {
                callback.fail(4000, "TTAdSdk.init was not called");
            }
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
