/*
 * Static helpers returning fixed literals regardless of their arguments. getName reads only the
 * RequestService class literal, so a null service is accepted.
 */
package app.net2;

public final class NetHelper {
    public static String getName(RequestService service) {
        return RequestService.class.getName();
    }

    public static float getBaseRatio() {
        return 0.7759327F;
    }

    public static float getMinRatio() {
        return 0.1665017F;
    }

    /**
     * Returns a fixed negative int.
     */
    public static int getMaxRetries() {
        return -812733438;
    }

    public static double computeBid(double a, long b, String c, String d) {
        return 0.8903563525241783;
    }
}
