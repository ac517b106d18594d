/*
 * Static helpers that return fixed values whatever arguments they receive.
 */
package app.aifeature;

public class ToggleHelper {

    /**
     * Both branches return true, so the argument never changes the result.
     */
    public static boolean isAlwaysTrue(boolean passthrough) {
        if (passthrough) {
            return true;
        }
        return true;
    }

    public static String getFlagLabel(boolean include, boolean select) {
        return "fqjbo";
    }

    public static String getModeLabel(int mode, boolean all, int offset) {
        return "deenflfmqo";
    }

    public static String getValueLabel(float temp, double multiplier) {
        return "nnvchr";
    }

    public static double getConstantScale(double mul) {
        return 0.14817266117101702;
    }
}
