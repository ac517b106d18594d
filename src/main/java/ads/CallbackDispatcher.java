/*
 * Keeps one listener per key in a synchronized map and posts every delivery to the main looper.
 * The listener is looked up when the delivery runs, so a result for a key with no listener at that
 * moment is dropped. Registering again under a key replaces the old listener.
 */
package ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands a result from one screen to the listener another screen registered under a key
 * (a page url, a slot id). Results are delivered on the main thread.
 */
public class CallbackDispatcher {
    private static final CallbackDispatcher INSTANCE = new CallbackDispatcher();

    private final Map<String, ResultCallback> listeners = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static CallbackDispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(String key, ResultCallback listener) {
        listeners.put(key, listener);
    }

    public synchronized void removeListener(String key) {
        listeners.remove(key);
    }

    /** Removes the listener once the results already posted have been delivered. */
    public void removeLater(String key) {
        // Waits 300 ms and then queues the removal behind anything posted meanwhile, so a
        // dispatchDelayed issued just before still finds its listener.
        mainHandler.postDelayed(() -> mainHandler.post(() -> removeListener(key)), 300);
    }

    public void deliverResult(String key, String result) {
        mainHandler.post(() -> {
            ResultCallback listener;
            synchronized (this) {
                // Read under the lock but called outside it, so the lock is not held while the
                // listener runs.
                listener = listeners.get(key);
            }
            if (listener != null) listener.onResult(result);
        });
    }

    /** Delivers after the current screen change has settled. */
    public void dispatchDelayed(String key, String result) {
        mainHandler.postDelayed(() -> deliverResult(key, result), 300);
    }

    public interface ResultCallback {
        void onResult(String result);
    }

    public interface ResultListener extends ResultCallback {
    }

    public interface SimpleCallbackDispatcherListener extends ResultCallback {
        void onValue(String value);

        /**
         * Routes onResult to onValue, so implementers supply only onValue.
         */
        default void onResult(String result) {
            onValue(result);
        }
    }
}
