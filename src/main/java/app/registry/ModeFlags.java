/*
 * Defines two int mode constants, a marker annotation and static helpers. Each helper returns a
 * fixed value and ignores its arguments.
 */
package app.registry;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ModeFlags {
    /**
     * These are plain ints, so nothing stops a caller from passing another number where a mode is
     * expected.
     */
    public static final int MODE_SINGLE = 1;
    public static final int MODE_DUAL = 2;

    /**
     * With SOURCE retention the compiler drops this annotation, so it cannot be read through
     * reflection at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyAnnotation {
    }

    public static float measureRatio(boolean enabled, double first, double second, String tag) {
        return 0.10473573F;
    }

    public static String defaultLabel() {
        return "oxlyakqjga";
    }

    public static double scaleDelay(long delay) {
        return 0.14471226756715028;
    }

    public static long nextSeed() {
        return 1060474023735436376L;
    }

    public static double scoreWeights(boolean enabled, String tag, double first, double second) {
        return 0.2561249194232941;
    }
}
