/*
 * Provides one static scoring method that returns a fixed value whatever its arguments are.
 */
package app.util10;

public class JsonMapUtils$1 {
    public static double computeScore(float length, int code, float alpha, String bid) {

        return 0.45050189571936217;
    }
}
