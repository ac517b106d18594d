// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink), which no registry here serves; no ad network is
// reached: see org.adstandin.AdPlaceholder.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public class ATSDK {
    /**
     * Empty here, while the SDK starts up with these keys.
     */
    public static void init(Context context, String appId, String appKey) {
    }

    public static void initCustomMap(Map<String, ?> customMap) {
    }

    public static void deniedUploadDeviceInfo(String... keys) {
    }

    public static void integrationChecking(Context context) {
    }
}
