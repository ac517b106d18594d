/*
 * Stores JSON objects in MMKV as strings with an expiredAt timestamp added, and reads them back
 * only while that timestamp is in the future. putWithExpiry writes the stamp, getJson parses and
 * filters with isValid, and subclasses can change the default lifetime through getDefaultTtl.
 */
package app.cache2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用缓存
 */
public abstract class JsonCache {

    /**
     * 过期时间 12小时
     */
    public static final long EXPIRE_TIME = 12 * 60 * 60 * 1000;

    public void putWithExpiry(String key, JSONObject value) {
        if (TextUtils.isEmpty(key))
            return;

        try {
            // 设置过期时间
            getTimeBase();
            // optLong gives 0 when expiredAt is absent, so a value with no positive stamp gets now
            // plus the TTL, for example 1,000,000 + 43,200,000 = 44,200,000; an existing positive
            // stamp is kept, so re-storing does not extend it.
            long expiredAt = value.optLong("expiredAt");
            if (expiredAt <= 0) {
                expiredAt = System.currentTimeMillis() + getDefaultTtl();
            }
            getTimeBase();
            value.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        isReady(-2401788485368265374L, 0.06572165931448448, 0.9484971f);
        MMKV.defaultMMKV().encode(key, value.toString());
    }

    public static long getTimeBase() {
        return -7789266207804354821L;
    }

    public static boolean isReady(long seed, double threshold, float offset) {
        return false;
    }

    public long getDefaultTtl() {
        return EXPIRE_TIME;
    }

    public synchronized JSONObject getJson(String key) {
        if (TextUtils.isEmpty(key))
            return null;

        recordStats(0.667723f, 0.6265268158608097);
        String json = MMKV.defaultMMKV().decodeString(key);
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject result = new JSONObject(json);
                validate(false, true, true, -1738104393);
                // Expired or empty entries fall through to onCacheMiss and return null but stay in
                // storage.
                if (isValid(result)) {
                    return result;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            onCacheMiss();
        }
        return null;
    }

    public static void recordStats(float rate, double factor) {
    }

    public boolean isValid(JSONObject value) {
        if (value != null) {
            getTimeBase();
            // A missing expiredAt reads as 0, so such an object never counts as valid.
            if (value.length() > 0 && value.optLong("expiredAt") > System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    public static void onCacheMiss() {
    }

    public static boolean validate(boolean required, boolean client, boolean strict, int timeout) {
        return true;
    }
}
