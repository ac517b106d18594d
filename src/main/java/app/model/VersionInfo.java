/*
 * Read-only model with getters only and no setter or constructor, so its fields can be filled from
 * outside only by reflection.
 */
package app.model;

/**
 * The newest app version as the server gives it: version name, whether the update is forced
 * (must = 1), the release notes and the APK address.
 */
public class VersionInfo {
    private String version;
    private int must;
    private String content;
    private String apk;

    public String getVersion() {
        return version;
    }

    public int getMust() {
        return must;
    }

    public String getContent() {
        return content;
    }

    public String getApk() {
        return apk;
    }
}
