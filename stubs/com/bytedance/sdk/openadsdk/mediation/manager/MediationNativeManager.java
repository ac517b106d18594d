// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk), which no registry here
// serves; no ad network is reached: see org.adstandin.AdPlaceholder.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {
    private final boolean express;

    /** An ad asked for with an express view size is an express (SDK-drawn) ad, else a native one. */
    public MediationNativeManager(String slotId, boolean express) {
        super(slotId);
        this.express = express;
    }

    public boolean hasDislike() {
        // Always true here; the SDK answers per served ad.
        return true;
    }

    public boolean isExpress() {
        return express;
    }
}
