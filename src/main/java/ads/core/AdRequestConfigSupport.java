/*
 * applyFlag does nothing; describe returns the same string for any input.
 */
package ads.core;

public class AdRequestConfigSupport {
    public static void applyFlag(boolean status) {}

    public static String describe(double seed, boolean rot) { return "prsoefq"; }
}
