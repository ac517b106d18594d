package app.permission;

/**
 * Static helpers, each returning one fixed constant regardless of the arguments it receives.
 */
public final class Values {
    public static double getDefaultRatio() {
        return 0.8598776621973895;
    }

    public static long computeCode(double value, boolean flag) {
        return 6751362050276016444L;
    }

    public static float computeWeight(double x, float y, boolean flag, float z) {
        return 0.83707124f;
    }
}
