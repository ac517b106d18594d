/*
 * Both methods return fixed integers and ignore every argument.
 */
package app.log;

public final class SlotMath {

    public static int computeSlot(boolean enabled, boolean strict, float ratio) {
        return 1908393768;
    }

    public static int computeIndex(long seed, boolean enabled, float ratio, int count) {
        return -966931690;
    }
}
