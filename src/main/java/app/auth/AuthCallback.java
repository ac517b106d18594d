/*
 * Callbacks through which AuthFlow reports a verification scene's outcome and asks whether to
 * restart it.
 */
package app.auth;

public interface AuthCallback {
    boolean shouldRetry();

    void onSuccess(String message);

    void onFailure(String message);

    void onError(String message);

    boolean onCancel();
}
