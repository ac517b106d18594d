/*
 * Generic over the parsed result type T. Because onError can receive null, a handler must check
 * the exception for null before reading it.
 */
package callback;

import app.error.IdentifyException;

/**
 * Result of a recognition request: the parsed result, or the error the server or parser gave
 * (null when the request could not be sent).
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(IdentifyException e);
}
