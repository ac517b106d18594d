/*
 * Declares a single callback that callers implement to learn that an operation has completed.
 */
package ad.support;

public interface AdCallback {
    void onComplete();
}
