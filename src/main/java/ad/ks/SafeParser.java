/*
 * Parses a long, returning 0 and calling the empty reportError hook on any failure, including
 * null.
 */
package ad.ks;

/**
 * 安全解析工具
 */
public class SafeParser {

    public static long parseLongOrZero(String s) {
        try {
            return Long.parseLong(s);
        } catch (Throwable e) {
            reportError();
            return 0L;
        }
    }

    public static void reportError() {
    }
}
