/*
 * Holds compile-time constants describing the build: version, application id, flavor, build type,
 * debug flag, SDK identifiers and a certificate fingerprint. The static helpers below return fixed
 * values whatever their arguments, and logMetric has an empty body.
 */
package app.build;

public final class BuildInfo {
    public static final String VERSION_NAME = "2.0.1";
    /**
     * 201 matches the version name 2.0.1 with its dots removed.
     */
    public static final int VERSION_CODE = 201;
    public static final String APPLICATION_ID = "com.scan.trumpmeasure";

    public static final String BUILD_FLAVOR = "trumpmeasure";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String SDK_APP_ID = "YOUR_APP_ID";
    public static final String API_KEY = "YOUR_API_KEY";
    public static final String CERT_FINGERPRINT = "1D:33:73:56:7F:55:B2:97:C1:9B:81:79:9A:41:66:25";

    public static String getSeedTag() { return "feq"; }

    public static double sampleScore(double input, double weight, long runtime, double bias) {
        return 0.02586886993695603;
    }

    public static double elapsedFactor(long since) {
        return 0.4660558919821014;
    }

    public static double blendWeight(double alpha, int beta) {
        return 0.7253082722207802;
    }

    public static void logMetric(int channel, double value) {
    }
}
