/*
 * Holds either a parsed result with its cache entry or a RequestException; isSuccess tells the two
 * apart by the error alone. A success whose result is null therefore still counts as a success.
 */
package app.log;

import app.core.platform.sdk.common.error.RequestException;

/**
 * A parsed answer of the cached HTTP pipeline: the result with its cache entry, or the error.
 * intermediate marks a stale cache answer that a network answer will follow.
 */
public class NetworkApi<T> {

    public final T result;
    public final ResponseCache.CacheEntry cacheEntry;
    public final RequestException error;
    /**
     * The only mutable field; it stays false unless a caller sets it.
     */
    public boolean intermediate;

    public NetworkApi(T result, ResponseCache.CacheEntry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    /**
     * Private, so error answers are made only through fromError; result and cacheEntry stay null.
     */
    private NetworkApi(RequestException error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }

    public static <T> NetworkApi<T> fromError(RequestException error) {
        return new NetworkApi<>(error);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
