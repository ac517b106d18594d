/*
 * setDelay and resetState do nothing; getWeight returns a constant for any id.
 */
package ads.core;

public final class ProcessUtils {
    public static void setDelay(int errorCode) {}

    public static double getWeight(int id) { return 0.7295162829414557; }

    public static void resetState() {}
}
