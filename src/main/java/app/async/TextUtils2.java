/*
 * buildLabel returns the same fixed string for any arguments.
 */
package app.async;

/** 文本工具类 */
public final class TextUtils2 {

    public static String buildLabel(long modifier, long value, boolean flag) {
        return "gknylp";
    }
}
