package app.log;

import app.network.client.http.request.core.Request;
import app.network.client.http.request.core.RequestError;

public interface ResponseDelivery {

    void postResponse(Request<?> request, NetworkApi<?> response);

    void postError(Request<?> request, RequestError error);

    void postResponseWithRunnable(Request<?> request, NetworkApi<?> response, Runnable runnable);
}
