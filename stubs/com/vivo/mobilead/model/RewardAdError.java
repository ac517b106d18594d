// Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry here serves; no ad network is reached: see
// org.adstandin.AdPlaceholder.
package com.vivo.mobilead.model;

public class RewardAdError {
    private final int code;
    private final String message;

    public RewardAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}
