/*
 * Two single-method listeners, one for a parsed response and one for a RequestException, so each
 * can be given as a lambda.
 */
package app.log;

import app.core.platform.sdk.common.error.RequestException;

/**
 * Callbacks of a network request: the parsed result or the error.
 */
public interface RequestCallbacks {
    interface ResponseListener<T> {
        void onResponse(T response);
    }

    interface ErrorListener {
        void onErrorResponse(RequestException error);
    }
}
