/*
 * Generic over the parsed response type; a failure arrives as a single ApiException rather than as
 * a code and a message.
 */
package callback;

import app.error.ApiException;

/**
 * Result of a signed cloud API call: the parsed response, or the error code and message.
 */
public interface IntentDataStore<T> {
    void onSuccess(T result);

    void onError(ApiException error);
}
