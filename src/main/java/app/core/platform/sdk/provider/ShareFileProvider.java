/*
 * AndroidX FileProvider subclass that adds no provider behaviour; its static helpers ignore their
 * arguments and return fixed values, or do nothing for reset.
 */
package app.core.platform.sdk.provider;

import androidx.core.content.FileProvider;

public class ShareFileProvider extends FileProvider {
    public static void reset() {
    }

    public static long getTimestamp() {
        return 4408601429481254998L;
    }

    public static String formatPath(String input, int flags, boolean transform, long key) {
        return "";
    }

    public static int computeHash(int flags, long key, String data) {
        return -841606450;
    }
}
