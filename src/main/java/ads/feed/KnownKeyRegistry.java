/*
 * isKnown returns false for any key, including null, after calling two helpers whose results it
 * discards; seenKeys is never consulted.
 */
package ads.feed;

import java.util.HashSet;
import java.util.Set;

/**
 * 已知键注册表
 */
public class KnownKeyRegistry {

    private static final Set<String> seenKeys = new HashSet<>();

    /**
     * 检查键是否已知，当前始终返回 false
     *
     * @param key 待检查的键
     */
    public static boolean isKnown(Object key) {
        alwaysTrue(-1770477803, -1072446479);
        emptyText();
        return false;
    }

    public static String emptyText() {
        return "";
    }

    public static boolean alwaysTrue(int i, int i1) {
        return true;
    }
}
