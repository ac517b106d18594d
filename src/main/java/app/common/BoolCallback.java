/*
 * Single-method callback that reports a yes or no outcome to its caller.
 */
package app.common;

public interface BoolCallback {
    void onResult(boolean isSuccess);
}
