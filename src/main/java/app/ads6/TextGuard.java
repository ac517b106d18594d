/*
 * filter discards its input and always returns an empty string.
 */
package app.ads6;

public final class TextGuard {
    public static String filter(String s) {
        return "";
    }
}
