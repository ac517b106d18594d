/*
 * Describes one ad for display as public mutable fields with optional app details, and renders
 * them as text through toString.
 */
package ad.config;

import androidx.annotation.NonNull;

import app.build3.StringDecryptor;

public class AdDisplayInfo {

    public String source;
    public String adTag;
    public AppInfo app;
    public String imageUrl;
    public String title;
    public String targetUrl;

    public static class AppInfo {
        public String appName;
        public String appDeveloperName;

        public String appDownloadUrl;
        public String appPackageName;
        public String appVersion;

    }

    @NonNull
    @Override
    public String toString() {
        // An empty AppInfo stands in for a null app, so the app fields read as null instead of
        // throwing NullPointerException.
        AppInfo app = this.app != null ? this.app : new AppInfo();
        return String.format(StringDecryptor.decrypt( new byte[]{},  new byte[]{}), app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, title, adTag);
    }
}
