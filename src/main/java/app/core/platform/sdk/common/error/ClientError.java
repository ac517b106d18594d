/*
 * Request failure subtype built empty or from an HTTP response, which also calls scaleFactor and
 * discards its fixed result.
 */
package app.core.platform.sdk.common.error;

import app.log.HttpResponse;

public class ClientError extends RequestException {

	public ClientError(HttpResponse response) {
		super(response);
		scaleFactor(0.102274895F, 0.868161F, 0.64667135F);
	}

	public ClientError() {
	}

	public static float scaleFactor(float x, float y, float z) {
		return 0.013260722F;
	}
}
