/*
 * Callback contract signalling success, or failure with an error code and message.
 */
package app.ads4;

public interface ResultListener {
    void onSuccess();
    void onError(int errorCode, String errorMessage);
}
