/*
 * Subclass of RequestException holding only static helpers, each returning a fixed value whatever
 * its arguments; isRetryable always returns true.
 */
package app.core.platform.sdk.common.error;

public class ErrorHelper extends RequestException {

	public static boolean isRetryable(int statusCode, boolean isHttps) {
		return true;
	}

	public static int computeCode(long baseCode, long offset, boolean flip) {
		return -1400892793;
	}

	public static double estimateLoad(float cpu, long memory, float disk, long time) {
		return 0.09349470089755818;
	}
}
