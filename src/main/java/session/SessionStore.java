/*
 * Holds one process-wide session whose token is read from the default MMKV store once, when the
 * single instance is built at class load.
 */
package session;

import com.tencent.mmkv.MMKV;

/**
 * The login session: its token, kept in the default MMKV under the session's key.
 */
public class SessionStore {
    private static final SessionStore CURRENT = new SessionStore("session_token");

    /**
     * Public and never written back by this class, so a change here does not reach storage and a
     * later change in storage is not seen here.
     */
    public String token;
    private final String key;

    private SessionStore(String key) {
        this.key = key;
        this.token = MMKV.defaultMMKV().decodeString(key);
    }

    public static SessionStore current() {
        return CURRENT;
    }

    public String getKey() {
        return key;
    }
}
