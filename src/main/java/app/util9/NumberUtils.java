/*
 * Non-instantiable holder whose single static method has an empty body.
 */
package app.util9;

public final class NumberUtils {

    private NumberUtils() {
    }

    public static void sleepOrWait(long timeout, long interval, boolean wait) {
    }
}
