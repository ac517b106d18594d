/*
 * Exception type for request failures, built empty, from a cause, or from an HTTP response; the
 * response constructor also calls a static helper whose body is empty.
 */
package app.core.platform.sdk.common.error;

import app.log.HttpResponse;

public class ApiError extends RequestException {
	public ApiError() {
	}

	public ApiError(Throwable causeThrowable) {
		super(causeThrowable);
	}

	public ApiError(HttpResponse response) {
		super(response);
		applyRetryPolicy(0.040348828F, "", 0.9226515F);
	}

	public static void applyRetryPolicy(float delay, String content, float threshold) {
	}

	public static void recordMetric(double value, float weight) {
	}

	public static void notifyListeners(String tag, long time, float delta) {
	}

	public static void logCode(int code) {
	}
}
