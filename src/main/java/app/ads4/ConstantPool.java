/*
 * Static helpers that return a fixed tag string and a fixed flag code, ignoring their arguments.
 */
package app.ads4;

public final class ConstantPool {

    public static String defaultTag(long seed) {
        return "tomtawr";
    }

    public static int computeFlagCode(double ratio, float scale, float jitter, String tag) {
        return 1473056557;
    }

}
