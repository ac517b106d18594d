/*
 * Ignores all three arguments and always returns false.
 */
package app.home.settings;

public class AccessTag {
    public static boolean checkEnabled(int appId, double versionCode, String appTag) {

        return false;
    }
}
