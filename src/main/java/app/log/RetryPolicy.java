package app.log;

import app.network.client.http.request.core.RequestError;

public interface RetryPolicy {

    int getCurrentRetryCount();

    int getCurrentTimeout();

    void retry(RequestError error) throws RequestError;
}
