/*
 * Feature switch lookup whose isEnabled returns true for every argument combination.
 */
package ad.ks;

public final class FeatureFlags {

    private FeatureFlags() {}

    public static boolean isEnabled(long featureId, int reserved, double weight) {
        return true;
    }
}
