/*
 * Background work for BackgroundTask; any exception it throws becomes a null result.
 */
package app.async;

public interface ThrowingSupplier<T> {
    /** 同 Callable#call */
    T call() throws Exception;
}
