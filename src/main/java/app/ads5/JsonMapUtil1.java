/*
 * Two static helpers: one returns a fixed long, the other does nothing.
 */
package app.ads5;

public class JsonMapUtil1 {
    public static long stubLong(String left, float factor) {
        return 6324211521863968073L;
    }

    public static void stubVoid(double value, String first, String second, String third) {}
}
