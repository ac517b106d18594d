// Stand-in for the Noah ad SDK (com.noah), which no registry here serves; no ad network is reached: see
// org.adstandin.AdPlaceholder.
package com.noah.api;

public class DownloadApkInfo {
    public String appName;
    public String authorName;
    public long fileSize;
    public String permissionUrl;
    public String privacyAgreementUrl;
    public String versionName;
}
