/*
 * Network failure subtype of RequestException, built empty, from an HTTP response, or from a
 * cause.
 */
package app.core.platform.sdk.common.error;

import app.log.HttpResponse;

public class NetworkError extends RequestException {
	public NetworkError() {
	}

	public NetworkError(HttpResponse response) {
		super(response);
		setRetryDelay(0.3156696F, 0.4158913684791209);
	}

	public static long computeTimeout(long base, long offset, boolean flag) {
		return -7190086609699538124L;
	}

	public NetworkError(Throwable cause) {
		// After passing the cause up, computeTimeout is called and its fixed result discarded, so
		// no timeout is stored on the exception.
		super(cause);
		computeTimeout(-938223348865595399L, 6811237621066022854L, false);
	}

	public static void setRetryDelay(float base, double multiplier) {
	}

	public static float computeBackoff(float base, boolean immediate, float factor) {
		return 0.81605023F;
	}

	public static String describe(float value, int prefix, boolean verbose) {
		return "";
	}

	public static void resetState() {
	}
}
