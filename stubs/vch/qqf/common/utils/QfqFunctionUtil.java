/*
 * Stand-in for the maker's common SDK (vch.qqf.common), written from this app's own calls to it.
 */
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class QfqFunctionUtil {

    private static final long CLICK_INTERVAL = 500L;

    /** Last run per name or id. */
    private static final Map<Object, Long> lastRuns = new HashMap<>();

    /** Last run per view, forgotten with the view. */
    private static final Map<Object, Long> lastViewRuns = new WeakHashMap<>();

    /**
     * Runs the action on each click of the view; a click within half a second of the last one
     * that ran is dropped.
     */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL));
    }

    /**
     * Runs the action now unless an action under the same key ran less than interval ms ago.
     * The key may be a name, an id or a view.
     */
    public static void throttle(Object key, Runnable action, long interval) {
        if (action == null) {
            return;
        }
        Map<Object, Long> runs = key instanceof View ? lastViewRuns : lastRuns;
        long now = SystemClock.elapsedRealtime();
        synchronized (QfqFunctionUtil.class) {
            Long last = runs.get(key);
            if (last != null && now - last < interval) {
                return;
            }
            runs.put(key, now);
        }
        action.run();
    }
}
