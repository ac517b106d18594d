/*
 * Has one untyped method, so a lambda can implement it; the object passed may be null.
 */
package callback;

/**
 * Hands over the outcome of a background step (for example the stored record), or null.
 */
public interface ObjectCallback {
    void result(Object object);
}
