/*
 * Base checked exception for the request errors, carrying the HTTP response when one exists and a
 * network time set after construction.
 */
package app.core.platform.sdk.common.error;

import app.log.HttpResponse;

public class RequestException extends Exception {

	/**
	 * Set once by each constructor; it is null unless the HttpResponse constructor was used.
	 */
	public final HttpResponse networkResponse;

    /**
     * Stays 0 until setNetworkTimeMs is called, since no constructor assigns it.
     */
    private long networkTimeMs;

    public RequestException() {
        networkResponse = null;
    }

    public RequestException(HttpResponse response) {
        networkResponse = response;
		buildMessage(299514824, 0.80946314F, "", -1348971801);
    }

    public RequestException(String message) {
        super(message);
        networkResponse = null;
		buildMessage(-1842709326, 0.5309276F, "", -413522176);
    }

    public RequestException(String message, Throwable causeThrowable) {
        super(message, causeThrowable);
		buildMessage(-2078325078, 0.21777189F, "", -999296326);
        // Like the other constructors without a response, this leaves the response null, here only
        // after the helper call.
        networkResponse = null;
    }

    public RequestException(Throwable causeThrowable) {
        super(causeThrowable);
        networkResponse = null;
		buildMessage(1156387162, 0.30290854F, "", 736006042);
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long resultTimeMs) {
        networkTimeMs = resultTimeMs;
		buildMessage(132852745, 0.38015765F, "", 1936685232);
    }

	public static String buildMessage(int code, float base, String prefix, int factor) {
		return "";
	}
}
