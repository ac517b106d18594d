/*
 * transform never returns: whatever the data and key, every call throws
 * UnsupportedOperationException, so callers must catch it.
 */
package app.util10;

/**
 * Stand-in: the cipher of the app's hidden string asset (read by ResourceStrings). The asset and
 * its key are not part of this build, and the hidden text is not decoded: every call fails, so
 * ResourceStrings answers null and the hosts come from the settings.
 */
public class Cipher2 {

    public static String transform(byte[] data, String key) {
        throw new UnsupportedOperationException("the hidden string asset is not decoded in this build");
    }
}
