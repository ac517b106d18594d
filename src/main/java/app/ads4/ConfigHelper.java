/*
 * Static helpers returning fixed delay and timeout values regardless of their arguments.
 */
package app.ads4;

public final class ConfigHelper {

    public static long computeDelay(int baseInterval, boolean randomize) {
        return 8788178624148494284L;
    }

    public static int defaultTimeout() {
        return -1015176378;
    }

}
