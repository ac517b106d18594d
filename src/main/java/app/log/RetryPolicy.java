/*
 * Exposes a request's current retry count and timeout, and a retry step that can throw
 * RequestException.
 */
package app.log;

import app.core.platform.sdk.common.error.RequestException;

public interface RetryPolicy {

    int getCurrentRetryCount();

    int getCurrentTimeout();

    void retry(RequestException error) throws RequestException;
}
