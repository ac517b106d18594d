/*
 * Single-method callback that delivers one boolean result.
 */
package app.util;

public interface BooleanCallback {
    void onResult(boolean result);
}
