// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink), which no registry here serves; no ad network is
// reached: see org.adstandin.AdPlaceholder.
package com.anythink.core.api;

public class AdError {
    private final int code;
    private final String info;

    public AdError(int code, String info) {
        this.code = code;
        this.info = info;
    }

    public int getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return info;
    }
}
