/*
 * Single-method callback with one boolean result, so it can be given as a lambda.
 */
package app.sdk.privacy.callback;

/**
 * Receives the privacy (login/SDK init) result.
 */
public interface PrivacyCallback {
    void onPrivacyResult(boolean isAgree);
}
