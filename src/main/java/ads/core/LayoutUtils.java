/*
 * getPadding returns a constant for any input; setMargin does nothing.
 */
package ads.core;

public final class LayoutUtils {
    public static float getPadding(String id, boolean refresh, int err) { return 0.7275998F; }

    public static void setMargin(double d, float ratio) {}
}
