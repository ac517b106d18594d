package ads.feed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;

import app.build3.StringDecryptor;

import app.util10.AdEcpmUtils;

import app.util10.AdTracker;

import ad.config.EcpmResult;

import app.ads4.ResultListener;

/**
 * Per-key loader with a shared in-memory cache and a FIFO queue of pending requests.
 * The cache key is built from adUnitId, position and placement.
 *
 * - Order of requests is preserved (first in, first out)
 * - Only one load per key runs at a time when the cache is empty
 * - Cache entries expire after 50 minutes
 */
public class CachedLoader<TAd, TListener> {

    public static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static Map<String, CacheEntry> cache = new ConcurrentHashMap<>();

    private final String key;
    private boolean stopped;

    public interface Callback<TAd> {
        void onResult(String channel, TAd ad);
        void error(int code, String message);
    }

    public interface Loader<TAd, TListener> {
        void load(Callback<TAd> cb);
        void fail(int code, String message, TListener listener);
        void deliver(TAd ad, TListener listener);
    }

    public static class CacheEntry<TAd> {
        private TAd value;
        private long timestamp;
        private boolean inUse;
        private final ConcurrentLinkedDeque<PendingLoad> queue;

        public CacheEntry(TAd value, long timestamp) {
            this.value = value;
            this.timestamp = timestamp;
            this.inUse = false;
            this.queue = new ConcurrentLinkedDeque<>();
        }

        public synchronized void setInUse(boolean inUse) { this.inUse = inUse; }
    }

    public static class PendingLoad {
        private final Loader loader;
        private final Object listener;

        public PendingLoad(Loader loader, Object listener) {
            this.loader = loader;
            this.listener = listener;
        }
    }

    public CachedLoader(String adUnitId, int position, String placement) {
        String s = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        this.key = String.format(s, adUnitId, position, placement);
        this.stopped = false;
        // Ensure there's a cache entry (even if empty) so that all loaders
        // for this key share the same CacheEntry instance.
        synchronized (cache) {
            if (!cache.containsKey(key)) {
                cache.put(key, new CacheEntry<TAd>(null, System.currentTimeMillis()));
            }
        }
    }

    public void stop() { this.stopped = true; }

    /**
     * Enqueue a request for this key.
     * Served from the cache on a hit, loaded through the given loader otherwise.
     */
    public void enqueue(Loader<TAd, TListener> loader, TListener listener) {
        PendingLoad pl = new PendingLoad(loader, listener);
        CacheEntry entry = getEntry(key);
        entry.queue.addLast(pl);
        processQueue();
    }

    // Enqueue a request whose listener only receives success/error notifications
    public void enqueueListener(Loader<TAd, TListener> loader, ResultListener listener) {
        enqueue(loader, (TListener) listener);
    }

    private CacheEntry getEntry(String key) {
        CacheEntry entry = cache.get(key);
        synchronized(entry) {
            if (isExpired(entry.timestamp)) {
                entry.value = null;
            }
        }
        return entry;
    }

    private static boolean isExpired(long timestamp) {
        return isStale(timestamp, 0);
    }

    /**
     * Check if a cached entry exists and has valid (non-expired) value.
     */
    public static boolean isCached(String adUnitId, int pos, String placement) {
        String s = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String entryId = String.format(s, adUnitId, pos, placement);
        if (cache.containsKey(entryId)) {
            CacheEntry entry = cache.get(entryId);
            if (entry != null && entry.value != null && !isStale(entry.timestamp, 3000)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isStale(long timestamp, int bufferMs) {
        long age = System.currentTimeMillis() - timestamp;
        return age > (50 * 60 * 1000 - bufferMs); // 50 minutes, (3000 = 3 seconds)
    }

    /**
     * Retrieve cached ECPM result for a pos.
     * Returns EcpmResult(true, ecpm) if found, EcpmResult(false, null) if not found or expired.
     */
    public static EcpmResult getCached(String adUnitId, int pos, String placement) {

        String s = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String entryId = String.format(s, adUnitId, pos, placement);
        CacheEntry entry = null;
        if (cache.containsKey(entryId)) {
            entry = cache.get(entryId);
            // Skip expired (stale) entries
            if (entry != null && entry.value != null && !isStale(entry.timestamp, 3000)) {
                if (entry.value instanceof ValueHolder) {
                    String ecpmStr = AdEcpmUtils.getBestEcpmString((ValueHolder) entry.value);
                    return new EcpmResult(true, ecpmStr);
                }
            }
        }

        return new EcpmResult(false, null);
    }

    private void processQueue() {
        CacheEntry entry = getEntry(key);

        AdTracker.report(TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));

        PendingLoad pl = (PendingLoad) entry.queue.pollFirst();
        if (pl == null) {
            AdTracker.report(TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            return;
        }

        // CHECK CACHE: If cache entry exists and has a value, serve it immediately!
        if (entry.value != null) {

            if (pl.listener instanceof ResultListener) {
                AdTracker.report(TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                ((ResultListener) pl.listener).onSuccess();
                processQueue(); // Process the next queued request immediately
                return;
            }

            AdTracker.report(TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            TAd servingAd;
            synchronized(entry) {
                servingAd = (TAd) entry.value;
                entry.value = null; // Instantly clear the cache for the next incoming ad while it refreshes
            }

            if (servingAd == null) {
                // Handle the edge case where the ad was cleared precisely during the swap window
                entry.queue.addFirst(pl);
                return;
            }

            // 1. Instantly fire currently cached ad to user
            pl.loader.deliver(servingAd, pl.listener);
            AdTracker.report(TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));

            // 2. When stopped, skip the refresh and continue with the queue
            if (stopped) {
                processQueue();
                return;
            }

            // 3. Refresh the cache in the background
            entry.inUse = true;

            pl.loader.load(new Callback<TAd>() {
                @Override
                public void onResult(String channel, TAd ad) {
                    entry.setInUse(false);

                    // Results already known to the registry are not cached
                    if (KnownKeyRegistry.isKnown(ad)) {
                        AdTracker.report(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), CachedLoader.this.key, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                        processQueue();
                        return;
                    }

                    // Instantly swap new result into the cache
                    entry.value = ad;
                    entry.timestamp = System.currentTimeMillis();
                    AdTracker.report(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), CachedLoader.this.key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    processQueue();
                }

                @Override
                public void error(int code, String message) {
                    entry.setInUse(false);
                    // We already delivered the old cached ad successfully, so we just log and process the queue
                    AdTracker.report(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message));
                    processQueue();
                }
            });
            return;
        }

        // CACHE MISS: only one load per key runs at a time
        synchronized(entry) {
            if (entry.inUse) {
                // Another thread is already fetching this key — put this request back at the front
                // of the queue (to keep order) and wait for the active request to finish.
                entry.queue.addFirst(pl);
                AdTracker.report(TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                return;
            }
            entry.setInUse(true);
        }

        AdTracker.report(TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        pl.loader.load(new Callback<TAd>() {
            @Override
            public void onResult(String channel, TAd ad) {
                entry.setInUse(false);

                // Results already known to the registry are reported as errors
                if (KnownKeyRegistry.isKnown(ad)) {
                    String err = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), CachedLoader.this.key, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                    if (pl.listener instanceof ResultListener) {
                        ((ResultListener) pl.listener).onError(-1, err);
                    } else {
                        pl.loader.fail(-1, err, pl.listener);
                    }

                    AdTracker.report(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), err);
                    processQueue();
                    return;
                }

                // Save the loaded value to the cache.
                entry.value = ad;
                entry.timestamp = System.currentTimeMillis();

                if (pl.listener instanceof ResultListener) {
                    ((ResultListener) pl.listener).onSuccess();
                } else {
                    // Requeue it so the next pass delivers the cached value.
                    entry.queue.addFirst(pl);
                }
                AdTracker.report(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                processQueue(); // Allow FIFO sequence to continue if other listeners were waiting in the queue
            }

            @Override
            public void error(int code, String message) {
                entry.setInUse(false);

                if (pl.listener instanceof ResultListener) {
                    ((ResultListener) pl.listener).onError(code, message);
                } else {
                    pl.loader.fail(code, message, pl.listener);
                }

                AdTracker.report(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message));
                processQueue();
            }
        });

    }
}
