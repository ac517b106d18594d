/*
 * Keyed store of cached responses, plus the CacheEntry record it holds: body bytes, etag,
 * timestamps, expiry times and headers.
 */
package app.log;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.net3.HeaderEntry;

public interface ResponseCache {

    CacheEntry get(String key);

    void put(String key, CacheEntry entry);

    void initialize();

    void invalidate(String key, boolean fullExpire);

    void remove(String key);

    void clear();

    class CacheEntry {
        public byte[] data;

        public String etag;

        public long serverTimestamp;

        public long localTimestamp;

        public long expireTime;

        public long softExpireTime;

        /**
         * Starts as an empty map rather than null.
         */
        public Map<String, String> headers = Collections.emptyMap();

        public List<HeaderEntry> allHeaders;

        /**
         * True once the current time is strictly past expireTime.
         */
        public boolean isExpired() {
            return this.expireTime < System.currentTimeMillis();
        }

        /**
         * Same strict test against softExpireTime; CacheDispatcher sends soft-expired entries to
         * the network even when the hard expiry has not passed.
         */
        public boolean isSoftExpired() {
            return this.softExpireTime < System.currentTimeMillis();
        }

        /**
         * Both return constants.
         */
        public static float estimateRatio(long size) {
            return 0.49700665F;
        }

        public static int getDefaultSize() {
            return 1440703954;
        }
    }
}
