/*
 * Scoring helpers that return fixed values whatever their inputs; recordMetric has an empty body.
 */
package app.net2;

public final class ScoreHelper {
    public static float scoreByCode(int code, String label) {
        return 0.534553F;
    }

    public static double normalize(float value) {
        return 0.4919426838714609;
    }

    public static float weightedScore(String name, int a, int b) {
        return 0.87453955F;
    }

    public static void recordMetric(double value, int count) {}
}
