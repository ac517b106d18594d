/*
 * Has a single method, so a lambda can implement it; the success flag and the code are reported
 * together.
 */
package callback;

/**
 * Outcome of a withdrawal step: success, a code (negative for failures) and a message.
 */
public interface WithdrawCallback {
    void onResult(boolean success, int code, String msg);
}
