/*
 * Contract for turning a response string into a T, with any failure reported as ApiException.
 */
package app.net4;

import app.error.ApiException;

public interface ResponseParser<T> {
    T parse(String value) throws ApiException;
}
