/*
 * Only success() is abstract, so a lambda can implement the interface; error() does nothing by
 * default.
 */
package callback;

/**
 * Outcome of a check or fetch that carries no value, such as a token refresh. A failure needs no
 * handling unless the caller overrides error().
 */
public interface CheckCallback {
    void success();

    default void error() {
    }
}
