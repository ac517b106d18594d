/*
 * Exposes one static method that returns a fixed long constant.
 */
package app.junk.scan;

public final class LongConstants {
    public static long seedValue() {
        return 6999959467467052190L;
    }
}
