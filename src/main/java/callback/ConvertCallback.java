/*
 * Generic over the type T of the server's answer; a failure arrives as a numeric code plus a
 * message.
 */
package callback;

/**
 * Result of a document conversion step: the server's answer, or its error code and message.
 */
public interface ConvertCallback<T> {
    void onSuccess(T result);

    void onError(int code, String message);
}
