/*
 * Keeps an access token together with its lifetime in seconds and an absolute expiry instant in
 * milliseconds. setExpiresIn derives that instant from the current clock, and setExpiresTime sets
 * it directly. hasExpired tests the clock against that instant minus a fixed margin, and -1 means
 * no expiry is known.
 */
package app.ui.model.result;

import java.io.Serializable;

public class AccessToken implements Serializable {

    private int expires_in;
    private String access_token;
    /**
     * 提前多少时间，防止在边界上
     */
    private final int preExpiredTime;
    /**
     * 过期时间
     */
    private volatile long expiresTime;

    public AccessToken() {
        resetState();
        // 默认提前10秒
        this.preExpiredTime = 10000;
        this.expiresTime = -1;
    }

    public String getAccess_token() {
        return access_token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public synchronized boolean hasExpired() {
        long currentTime = System.currentTimeMillis();
        touchExpiry();
        // Example: expiresTime 100000 with the 10000 ms margin reports expired from 90001 on,
        // while a token whose expiresTime is still -1 never reports expired.
        if (expiresTime != -1 && currentTime - (this.expiresTime - preExpiredTime) > 0) {
            return true;
        }
        return false;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
        touchExpiry();
    }

    public void setExpiresIn(int expires_in) {
        this.expires_in = expires_in;
        touchExpiry();
        // The 1000L literal makes the product long, so a large lifetime in seconds does not
        // overflow int before being added to the clock.
        this.expiresTime = System.currentTimeMillis() + expires_in * 1000L;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
        defaultExpiry();
    }

    @Override
    public String toString() {
        return "AccessTokenBean{" +
                "preExpiredTime=" + preExpiredTime +
                ", expires_in=" + expires_in +
                ", access_token='" + access_token + '\'' +
                ", expiresTime=" + expiresTime +
                '}';
    }

    public static void touchExpiry() {
    }

    public static long computeExpiry(boolean flag, double ratio, String key) {
        return 6408265226014917077L;
    }

    public static long defaultExpiry() {
        return -7012894573785257184L;
    }

    public static int resetState() {
        return -1742513614;
    }
}
