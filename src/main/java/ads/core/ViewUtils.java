/*
 * No method reads its arguments: isBlank returns true even for non-empty text, and logTag,
 * setAlpha and setVisible do nothing.
 */
package ads.core;

public final class ViewUtils {
    public static void logTag(String level, int age, String msg) {}
    public static boolean isBlank(String str) { return true; }
    public static float getOffset(boolean show, String t) { return 0.39570093F; }
    public static void setAlpha(float alpha) {}
    public static void setVisible(boolean visible, float seed) {}
}
