/*
 * Base of a request in the cached pipeline: its url doubles as the cache key, and subclasses turn
 * an HttpResponse into a NetworkApi and deliver the result. The request also carries what is
 * learned about it along the way: a cancel flag, a delivered flag, the cache entry found for it, a
 * listener for completed answers, and a list of text markers.
 */
package app.network.client.http.request.core;

import java.util.ArrayList;
import java.util.List;

import app.core.platform.sdk.common.error.RequestException;
import app.log.HttpResponse;
import app.log.NetworkApi;
import app.log.ResponseCache;

/**
 * A request of the cached HTTP pipeline (app.log.CacheDispatcher, ExecutorDelivery): its url is
 * its cache key; subclasses parse the response and deliver the result.
 */
public abstract class Request<T> {

    /** Told when a network answer for this request came in, so waiting requests can use it. */
    public interface CompleteListener {
        void onResponseReceived(Request<?> request, NetworkApi<?> response);

        void onNoUsableResponseReceived(Request<?> request);
    }

    private final String url;
    /**
     * Markers only accumulate as text; addMarker, sendEvent and finish all append to this same
     * list.
     */
    private final List<String> markers = new ArrayList<>();
    private boolean canceled;
    private boolean delivered;
    private ResponseCache.CacheEntry cacheEntry;
    private CompleteListener completeListener;

    public Request(String url) {
        this.url = url;
    }

    /**
     * Subclasses return either a result with its cache entry or an error answer.
     */
    public abstract NetworkApi<T> parseNetworkResponse(HttpResponse response);

    public abstract void deliverResponse(T response);

    /**
     * Does nothing by default, so errors are dropped unless a subclass overrides it.
     */
    public void deliverError(RequestException error) {
    }

    public void addMarker(String tag) {
        markers.add(tag);
    }

    /** Queue events (1 cache lookup started, 2 finished); nothing outside the request listens. */
    public void sendEvent(int event) {
        addMarker("event " + event);
    }

    /**
     * Only sets the flag; nothing is stopped here.
     */
    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void finish(String tag) {
        addMarker(tag);
    }

    /**
     * Two requests with the same url share one cache key and therefore one cache entry.
     */
    public String getCacheKey() {
        return url;
    }

    public void setCacheEntry(ResponseCache.CacheEntry entry) {
        cacheEntry = entry;
    }

    public ResponseCache.CacheEntry getCacheEntry() {
        return cacheEntry;
    }

    public void setCompleteListener(CompleteListener listener) {
        completeListener = listener;
    }

    /**
     * One-way: nothing in this class clears delivered or canceled once they are set.
     */
    public void markDelivered() {
        delivered = true;
    }

    public boolean hasHadResponseDelivered() {
        return delivered;
    }
}
