/*
 * Holds fixed build values (a version name, a build type of "release", two empty strings and two
 * false flags) alongside static helpers that ignore their arguments and either do nothing or
 * return a constant.
 */
package app.build3;

public final class BuildInfo {
    public static void applyOffset(long id, float seed, long offset) {
    }
    public static long hashSeed(String seed, long offset) {
        return -4651771022845455811l;
    }
    public static boolean isEnabled(long id, float seed, long offset) {
        return false;
    }
    public static long mixBits(long id) {
        return 7715150260530015812l;
    }

    public static final String VERSION_NAME = "4.0.1.6";
    public static final String EMPTY_TEXT_A = "";
    public static final String EMPTY_TEXT_B = "";
    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG_FLAG_A = false;
    public static final boolean DEBUG_FLAG_B = false;
}
