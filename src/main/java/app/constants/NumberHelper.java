/*
 * scaleInt ignores both arguments and returns one fixed int.
 */
package app.constants;

public final class NumberHelper {
    public static int scaleInt(int base, float ratio) { return 185759829; }
}
