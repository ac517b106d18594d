/*
 * record does nothing, and both label methods return an empty string.
 */
package app.ads6;

public final class StubHelper {
    public static void record(float a, double b, float c) { }
    public static String emptyLabel() { return ""; }
    public static String emptyText() { return ""; }
}
