// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk), which no registry here
// serves; no ad network is reached: see org.adstandin.AdPlaceholder.
package com.bytedance.sdk.openadsdk.mediation.ad;

/** The app behind a download ad, handed to the mediation host, which is not rebuilt. */
public class MediationNativeAdAppInfo {
    public void setAppName(String value) {
    }

    public void setAuthorName(String value) {
    }

    public void setPackageSizeBytes(long value) {
    }

    public void setPermissionsUrl(String value) {
    }

    public void setPrivacyAgreement(String value) {
    }

    public void setVersionName(String value) {
    }
}
