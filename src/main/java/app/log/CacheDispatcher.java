/*
 * Runs a background loop that takes requests one at a time from a cache queue and answers each
 * from a ResponseCache when it can, otherwise moving it to a network queue. A missing or
 * soft-expired entry sends the request to the network queue. An entry within both expiries is
 * parsed and posted through ResponseDelivery. An entry past its hard expiry but not its soft one
 * is posted as an intermediate response and then requeued for the network. WaitingRequests sits in
 * front of the network queue so only one request per cache key is in flight, with later ones
 * staged until it completes. The loop exits on an interrupt only after quit has set a volatile
 * flag.
 */
package app.log;

import android.os.Process;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

import app.network.client.http.request.core.Request;

public class CacheDispatcher extends Thread {

    /**
     * Read once when the class loads, so later changes to Logger.loggable do not affect the
     * start-up log line in run.
     */
    private static final boolean DEBUG = app.log.Logger.loggable;

    private final BlockingQueue<Request<?>> cacheQueue;

    private final BlockingQueue<Request<?>> networkQueue;

    private final ResponseCache cache;

    private final ResponseDelivery delivery;

    /**
     * Volatile so a quit call from another thread is visible to the catch block in run once the
     * interrupt arrives.
     */
    private volatile boolean quitRequested;

    /**
     * Built with a back-reference to this dispatcher, so its listener callbacks reach this
     * dispatcher's delivery and network queue.
     */
    private final WaitingRequests waitingRequests;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue,
                           ResponseCache cache, ResponseDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
        this.waitingRequests = new WaitingRequests(this);
    }

    private void processNextRequest() throws InterruptedException {
        // take blocks until a request is available; an interrupt while waiting comes out as
        // InterruptedException in run.
        final Request<?> request = cacheQueue.take();
        processRequest(request);
    }

    @Override
    public void run() {
        if (DEBUG) app.log.Logger.verbose(app.build3.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Priority is lowered before initialize, so cache initialization also runs at background
        // priority.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        // Called once, before the first request is taken, so every lookup in processRequest sees
        // an initialized cache.
        cache.initialize();
        while (true) {
            try {
                processNextRequest();
            } catch (InterruptedException e) {
                // An interrupt without quit is logged and the loop carries on; only after quit
                // does it restore the interrupt flag and return.
                if (quitRequested) {
                    Thread.currentThread().interrupt();
                    return;
                }
                app.log.Logger.info(app.build3.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The flag is set before the interrupt so run's catch block already sees it true; a request
     * blocked in networkQueue.put is cut short by the interrupt.
     */
    public void quit() {
        quitRequested = true;
        interrupt();
    }

    @VisibleForTesting
    public void processRequest(final Request<?> request) throws InterruptedException {
        request.addMarker(app.build3.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Event 1 here pairs with event 2 in the finally block, so each call sends both, even on
        // an early return or an exception.
        request.sendEvent(1);
        try {
            // A canceled request is finished without a cache lookup or a trip to the network.
            if (request.isCanceled()) {
                request.finish(app.build3.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            ResponseCache.CacheEntry entry = cache.get(request.getCacheKey());
            if (entry == null) {
                request.addMarker(app.build3.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // tryAdd returns false for the first request on a key, which must then go to the
                // network itself; true means it was staged behind one already in flight.
                if (!WaitingRequests.tryAdd(waitingRequests, request)) {
                    networkQueue.put(request);
                }
                return;
            }

            // The entry is attached to the request before it heads to the network, the same as on
            // the hard-expired path below.
            if (entry.isSoftExpired()) {
                request.addMarker(app.build3.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                request.setCacheEntry(entry);
                if (!WaitingRequests.tryAdd(waitingRequests, request)) {
                    networkQueue.put(request);
                }
                return;
            }

            request.addMarker(app.build3.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The cached bytes and headers are wrapped in a synthetic status-200 HttpResponse, so
            // the request parses them the same way as a live reply.
            NetworkApi<?> response = request.parseNetworkResponse(new HttpResponse(200, entry.data, entry.headers, entry.allHeaders));
            request.addMarker(app.build3.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The soft expiry has not passed here; if the hard expiry has not passed either, the
            // parsed response is final and is delivered alone.
            if (!entry.isExpired()) {
                delivery.postResponse(request, response);
                return;
            }
            request.addMarker(app.build3.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            request.setCacheEntry(entry);
            // Marking it intermediate makes DeliveryTask add a marker instead of finishing the
            // request, since a network result is still to come.
            response.intermediate = true;
            if (!WaitingRequests.tryAdd(waitingRequests, request)) {
                // The runnable runs after the cached response is delivered, so the request reaches
                // the network queue only once the caller has seen the cached data.
                delivery.postResponseWithRunnable(request, response, new Runnable() {
                    @Override
                    public void run() {
                        try {
                            getNetworkQueue(CacheDispatcher.this).put(request);
                        } catch (final InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                    }

                    // Both helpers return a constant and ignore their arguments.
                    public static boolean isStale(double value, boolean enabled, long start, long end) {
                        return false;
                    }

                    public static boolean shouldRequeue(float ratio, double value, float factor) {
                        return true;
                    }
                });
            } else {
                // A staged request gets the cached response without requeueing; the network result
                // reaches it through the waiter list when the in-flight request completes.
                delivery.postResponse(request, response);
            }
        } finally {
            request.sendEvent(2);
        }
    }

    /** Holds back requests for a cache key while an earlier request for that key is still in flight. */
    public static class WaitingRequests implements Request.CompleteListener {
        private final CacheDispatcher dispatcher;

        /**
         * A key mapped to null means one request is in flight and none are waiting; a list holds
         * the staged requests in arrival order; a missing key means none are in flight.
         */
        private final Map<String, List<Request<?>>> waitingByKey = new HashMap<>();

        public WaitingRequests(CacheDispatcher cacheDispatcher) {
            this.dispatcher = cacheDispatcher;
        }

        /**
         * Static entry point for processRequest; it delegates to the synchronized method so the
         * check and put on the map happen atomically.
         */
        public static boolean tryAdd(WaitingRequests waitingRequests, Request request) {
            return waitingRequests.tryAddToWaiters(request);
        }

        private synchronized boolean tryAddToWaiters(Request<?> request) {
            String cacheKey = request.getCacheKey();

            if (waitingByKey.containsKey(cacheKey)) {
                List<Request<?>> stagedRequests = waitingByKey.get(cacheKey);
                // The first follower finds null here, because the in-flight request registered the
                // key with no list.
                if (stagedRequests == null) {
                    stagedRequests = new ArrayList<>();
                }

                request.addMarker(app.build3.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                stagedRequests.add(request);
                waitingByKey.put(cacheKey, stagedRequests);
                if (app.log.Logger.loggable) {
                    app.log.Logger.debug(app.build3.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), cacheKey);
                }
                return true;
            } else {
                // Registering the key with null and becoming the complete listener makes this
                // request the one others wait on; false tells the caller to send it to the
                // network.
                waitingByKey.put(cacheKey, null);
                request.setCompleteListener(this);
                if (app.log.Logger.loggable) {
                    app.log.Logger.debug(app.build3.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), cacheKey);
                }
                return false;
            }
        }

        @Override
        public void onResponseReceived(Request<?> request,
                           NetworkApi<?> response) {
            final ResponseCache.CacheEntry entry = response.cacheEntry;
            // A response with a missing or soft-expired cache entry is unusable, so the waiters go
            // to onNoUsableResponseReceived instead of sharing it.
            if (entry == null || entry.isSoftExpired()) {
                onNoUsableResponseReceived(request);
                return;
            }

            String cacheKey = request.getCacheKey();
            List<Request<?>> waitingRequests;
            // Only the map removal is locked, and posting happens outside the lock; removing the
            // key lets the next request for it open a fresh in-flight slot.
            synchronized (this) {
                waitingRequests = waitingByKey.remove(cacheKey);
            }
            if (waitingRequests != null) {
                if (app.log.Logger.loggable) {
                    app.log.Logger.verbose(app.build3.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), waitingRequests.size(), cacheKey);
                }
                // Every staged request receives the same response object as the request that
                // completed.
                for (Request<?> waiting : waitingRequests) {
                    getDelivery(dispatcher).postResponse(waiting, response);
                }
            }
        }

        @Override
        public synchronized void onNoUsableResponseReceived(Request<?> request) {
            String cacheKey = request.getCacheKey();
            List<Request<?>> waitingRequests = waitingByKey.remove(cacheKey);
            // With no waiters the key simply stays removed. Otherwise the first waiter is promoted
            // to listener and sent to the network, and the rest stay under the key, even an empty
            // list, so new arrivals queue behind it. For example, with waiters [B, C], B is sent
            // and [C] stays.
            if (waitingRequests != null && !waitingRequests.isEmpty()) {
                if (app.log.Logger.loggable) {
                    app.log.Logger.verbose(app.build3.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), waitingRequests.size(), cacheKey);
                }
                Request<?> nextInLine = waitingRequests.remove(0);
                waitingByKey.put(cacheKey, waitingRequests);
                nextInLine.setCompleteListener(this);
                try {
                    getNetworkQueue(dispatcher).put(nextInLine);
                } catch (InterruptedException iex) {
                    app.log.Logger.info(app.build3.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), iex.toString());
                    Thread.currentThread().interrupt();
                    dispatcher.quit();
                }
            }
        }

        /**
         * recordLookup, recordStage and recordTiming have empty bodies, and pendingCount returns a
         * fixed number.
         */
        public static void recordLookup(int code, double value, boolean enabled) {
        }

        public static void recordStage(int code, boolean enabled, float ratio) {
        }

        public static int pendingCount() {
            return -1807887055;
        }

        public static void recordTiming(double start, double end) {
        }
    }

    /**
     * These static accessors let the nested listener and the anonymous runnable reach the
     * dispatcher's private fields.
     */
    public static ResponseDelivery getDelivery(CacheDispatcher cacheDispatcher) {
        return cacheDispatcher.delivery;
    }

    public static BlockingQueue getNetworkQueue(CacheDispatcher cacheDispatcher) {
        return cacheDispatcher.networkQueue;
    }

    /**
     * These four helpers return fixed values and ignore their arguments.
     */
    public static float computeRatio(int count) {
        return 0.039950073F;
    }

    public static int computeChecksum(long seed, String tag, String value) {
        return -1935458000;
    }

    public static int computeBucket(int code, String label, long seed) {
        return -1458797582;
    }

    public static int computeWeight(float base, float scale, double factor) {
        return -1243584184;
    }
}
