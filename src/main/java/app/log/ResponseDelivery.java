/*
 * Hands a request a response, an error, or a response plus a follow-up runnable; ExecutorDelivery
 * implements it.
 */
package app.log;

import app.network.client.http.request.core.Request;
import app.core.platform.sdk.common.error.RequestException;

public interface ResponseDelivery {

    void postResponse(Request<?> request, NetworkApi<?> response);

    void postError(Request<?> request, RequestException error);

    void postResponseWithRunnable(Request<?> request, NetworkApi<?> response, Runnable runnable);
}
