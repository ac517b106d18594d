/*
 * Subtype of ClientError that inherits its response handling; the no-argument constructor also
 * calls computeDelay, discarding its fixed result.
 */
package app.core.platform.sdk.common.error;

import app.log.HttpResponse;

public class ServerError extends ClientError {

	public ServerError(HttpResponse response) {
		super(response);
	}

	public ServerError() {
		computeDelay("", "", false);
    }

	public static void init() {
	}

	public static long computeDelay(String key, String tag, boolean verbose) {
		return -8932701623198991691L;
	}
}
