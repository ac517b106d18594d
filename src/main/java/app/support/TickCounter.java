/*
 * adjustTick has an empty body, and elapsedTicks returns a fixed count for any base.
 */
package app.support;

public final class TickCounter {
    public static void adjustTick(boolean forward, double scale) {
    }

    public static long elapsedTicks(int base) {
        return -3689358926999374941L;
    }
}
