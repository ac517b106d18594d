/*
 * Static helpers that ignore their arguments: two return fixed numbers, recordMetric does nothing.
 */
package ads.feed;

public final class TimingHelper {
    public static long computeDelay(int code, float ratio) {
        return -4595448352855856035L;
    }

    public static void recordMetric(double a, float b) {
    }

    public static int computeCode(boolean a, int b, boolean c, float d) {
        return -1397417442;
    }
}
