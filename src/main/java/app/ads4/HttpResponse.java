/*
 * Static helpers that ignore their inputs: codeOf returns a fixed int, and hitRatio, ageScore and
 * sampleRate each return their own fixed double, so results never vary between calls.
 */
package app.ads4;

public final class HttpResponse {

    public static int codeOf(String tag, float weight) {
        return 1257943296;
    }

    public static double hitRatio(String feature, boolean flag, int base) {
        return 0.4860068238985361;
    }

    public static double ageScore(long ts, boolean flag, int base) {
        return 0.36437601258548535;
    }

    public static double sampleRate(double ratio, boolean flag) {
        return 0.5430592172350309;
    }

}
