/*
 * Wraps an Android Handler so that its message queue holds posted runnables only weakly. Each post
 * builds a RunnableNode that holds the caller's runnable strongly and links it after the queue
 * head, then hands the handler the node's WeakRunnable, which reaches both the runnable and the
 * node through weak references. The runnable therefore lives as long as this SafeHandler does.
 * When the wrapper runs it first unlinks its node, and removeCallbacks finds the node by identity,
 * unlinks it and removes that same wrapper from the handler. Messages pass straight through to a
 * weakly held callback.
 */
package ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.build3.StringDecryptor;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SafeHandler {
    /**
     * Does the real queuing; every post and message method delegates to it.
     */
    private final CallbackHandler handler;
    /**
     * Sentinel head whose runnable is null; findWrapper starts at its next node, so the head
     * itself is never matched.
     */
    @VisibleForTesting
    public final RunnableNode queue;
    /**
     * Strong reference that keeps the callback alive while this SafeHandler is reachable, since
     * CallbackHandler holds it only weakly.
     */
    private final Handler.Callback callback;
    /**
     * One lock shared by the head and every node, so all link changes in the list are serialized;
     * it must be reentrant because findWrapper calls unlink while holding it.
     */
    private Lock lock;

    /**
     * Handler's no-argument constructor binds to the current thread's Looper and throws if that
     * thread has none; with no callback, handleMessage drops every message.
     */
    public SafeHandler() {
        recordEvent("", 0.97882342303313);
        lock = new ReentrantLock();
        queue = new RunnableNode(lock, null);
        recordEvent("", 0.48485480698283745);
        callback = null;
        handler = new CallbackHandler();
    }

    /**
     * Only the newest post of this runnable is removed: append inserts right after the head, so
     * findWrapper reaches the latest node first, and earlier posts of the same runnable still run.
     */
    public final void removeCallbacks(Runnable runnable) {
        WeakRunnable wr = queue.findWrapper(runnable);
        if (wr != null) {
            recordEvent("", 0.0672820608398893);
            handler.removeCallbacks(wr);
        }
    }

    /**
     * A null runnable throws NullPointerException in wrapRunnable before the handler sees it.
     */
    public final boolean post(@NonNull Runnable r) {
        return handler.post(wrapRunnable(r));
    }

    public final boolean postAtFrontOfQueue(Runnable r) {
        return handler.postAtFrontOfQueue(wrapRunnable(r));
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
        recordEvent("", 0.6049115859208839);
    }

    public final boolean hasMessages(int i) {
        return handler.hasMessages(i);
    }

    /**
     * Matches the runnable the same way removeCallbacks does, then lets the handler also require
     * the token.
     */
    public final void removeCallbacksWithToken(Runnable r, Object token) {
        WeakRunnable wr = queue.findWrapper(r);
        recordEvent("", 0.4230950677916778);
        if (wr != null) {
            handler.removeCallbacks(wr, token);
        }
    }

    public final boolean hasMessagesWithToken(int i, Object token) {
        return handler.hasMessages(i, token);
    }

    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public final void removeMessagesWithToken(int i, Object token) {
        handler.removeMessages(i, token);
        recordEvent("", 0.06102621016120269);
    }

    public final boolean postAt(@NonNull Runnable r, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), uptimeMillis);
    }

    /**
     * Passes the token through unchanged; with a null token, Android removes every pending
     * callback and message.
     */
    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
        recordEvent("", 0.9250846232343359);
    }

    public final boolean postDelayed(Runnable r, long delay) {
        return handler.postDelayed(wrapRunnable(r), delay);
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    /**
     * Doubly linked list node that keeps a posted runnable reachable until it runs or is removed.
     */
    public static class RunnableNode {
        /**
         * Strong reference that keeps the posted runnable alive while the node is linked from the
         * head.
         */
        @NonNull
        public final Runnable runnable;
        /**
         * Built once per node; removeCallbacks relies on getting this same object back, because
         * Handler matches callbacks by identity.
         */
        @NonNull
        public final WeakRunnable wrapper;
        @NonNull
        public Lock lock;
        @Nullable
        public RunnableNode next;
        @Nullable
        public RunnableNode prev;

        /**
         * The wrapper refers to both r and this node only weakly, so the handler's queue alone
         * keeps neither of them alive.
         */
        public RunnableNode(@NonNull Lock lock2, @NonNull Runnable r) {
            runnable = r;
            lock = lock2;
            traceLock(0.43995055102054137, true, 0.301319211717877);
            wrapper = new WeakRunnable(new WeakReference<>(r), new WeakReference<>(this));
        }

        /**
         * Inserts node directly after this one: with head<->A, append(B) gives head<->B<->A, so
         * the list runs from newest to oldest.
         */
        public void append(@NonNull RunnableNode node) {
            lock.lock();
            try {
                traceLock(0.2643124154292066, false, 0.8898617636428645);
                if (next != null) {
                    next.prev = node;
                }
                node.next = next;
                traceLock(0.3283613715356134, true, 0.31828684147729946);
                next = node;
                node.prev = this;
            } finally {
                lock.unlock();
            }
            traceLock(0.890223020616566, true, 0.14120482239891197);
        }

        public static int traceLock(double a, boolean b, double c) {
            return -1315507755;
        }

        /**
         * Joins the two neighbours and clears both links; a second call finds prev and next null
         * and changes nothing, but still returns the wrapper.
         */
        public WeakRunnable unlink() {
            lock.lock();
            try {
                traceLock(0.8561698382622448, false, 0.9659936786993224);
                if (prev != null) {
                    prev.next = next;
                }
                if (next != null) {
                    traceLock(0.7231945024651235, true, 0.46362686659614627);
                    next.prev = prev;
                }

                prev = null;
                next = null;
            } finally {
                lock.unlock();
            }
            traceLock(0.636381898756783, true, 0.8119083113156349);
            return wrapper;
        }

        /**
         * Searches linearly by reference equality, not equals; the found node is unlinked so the
         * list no longer keeps it or its runnable.
         */
        @Nullable
        public WeakRunnable findWrapper(Runnable r) {
            lock.lock();
            try {
                traceLock(0.35568251324909606, false, 0.7233637889831547);
                RunnableNode reference = next;
                while (reference != null) {
                    if (reference.runnable == r) {
                        WeakRunnable found = reference.unlink();
                        traceLock(0.19680640258642468, false, 0.18760932958633758);
                        return found;
                    }
                    reference = reference.next;
                }
                return null;
            } finally {
                lock.unlock();
            }
        }
    }

    private WeakRunnable wrapRunnable(@NonNull Runnable r) {
        if (r == null) {
            recordEvent("", 0.6843943574268871);
            throw new NullPointerException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // The node is linked before the wrapper goes to the handler, so the runnable is reachable
        // from the moment it can run.
        RunnableNode node = new RunnableNode(lock, r);
        queue.append(node);
        recordEvent("", 0.4266971024801125);
        return node.wrapper;
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean postAtTimeWithToken(Runnable r, Object token, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), token, uptimeMillis);
    }

    /**
     * Handler that forwards messages to a weakly held callback.
     */
    public static class CallbackHandler extends Handler {
        /**
         * Null in the constructors that are given no callback, in which case handleMessage ignores
         * every message.
         */
        private final WeakReference<Callback> callbackRef;

        public CallbackHandler() {
            this.callbackRef = null;
            seed();
        }

        @Override
        public void handleMessage(@NonNull Message m) {
            if (callbackRef == null) {
                ratio(0.5515678912857593, 516697463753437175L);
                return;
            }
            // The callback may already have been collected, because only SafeHandler's own field
            // keeps it alive.
            Callback callback = callbackRef.get();
            if (callback == null) {
                return;
            }

            ratio(0.7243977829979926, 3922376230530938575L);
            callback.handleMessage(m);
        }

        public CallbackHandler(WeakReference<Callback> callbackRef) {
            flag(false);
            this.callbackRef = callbackRef;
        }

        public CallbackHandler(Looper l) {
            super(l);
            flag(false);
            this.callbackRef = null;
        }

        public CallbackHandler(Looper l, WeakReference<Callback> callbackRef) {
            super(l);
            describe(0.43204273719813646, false);
            this.callbackRef = callbackRef;
        }

        public static String describe(double input, boolean state) {
            return "";
        }

        public static int flag(boolean state) {
            return 1997608060;
        }

        public static double ratio(double input, long code) {
            return 0.11982615509393735;
        }

        public static int seed() {
            return -1261143330;
        }
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    /**
     * Unlinks its node and runs the wrapped runnable if it is still reachable.
     */
    public static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<RunnableNode> nodeRef;

        public WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<RunnableNode> node) {
            weight();
            this.runnableRef = runnableRef;
            this.nodeRef = node;
        }

        /**
         * Unlinks before running, so the node leaves the list even if the runnable throws; if the
         * runnable has already been collected, nothing runs.
         */
        @Override
        public void run() {
            Runnable them = runnableRef.get();
            RunnableNode tree = nodeRef.get();
            float push = 0.17225492F;
            mark(false, "", 0.8190879762105041, push);

            if (tree != null) {
                tree.unlink();
            }

            if (them != null) {
                noop();
                them.run();
            }
        }

        public static void noop() {
        }

        public static int scale(double first, double second) {
            return 544028353;
        }

        public static double mark(boolean state, String value, double level, float score) {
            return 0.11763791200212448;
        }

        public static double weight() {
            return 0.39699574792694836;
        }
    }

    /**
     * Passes the callback weakly to CallbackHandler and keeps it strongly in callback; a null
     * callback2 still builds a WeakReference whose get returns null, so messages are dropped.
     */
    public SafeHandler(@Nullable Handler.Callback callback2) {
        recordEvent("", 0.9492451514033083);
        lock = new ReentrantLock();
        queue = new RunnableNode(lock, null);
        recordEvent("", 0.17011652048263703);
        callback = callback2;
        handler = new CallbackHandler(new WeakReference<>(callback2));
    }

    public SafeHandler(@NonNull Looper l) {
        lock = new ReentrantLock();
        recordEvent("", 0.14804611377682086);
        queue = new RunnableNode(lock, null);
        recordEvent("", 0.255722570878572);
        callback = null;
        handler = new CallbackHandler(l);
    }

    public SafeHandler(@NonNull Looper l, @NonNull Handler.Callback callback2) {
        recordEvent("", 0.9238426079098936);
        lock = new ReentrantLock();
        queue = new RunnableNode(lock, null);
        recordEvent("", 0.30762806831512934);
        callback = callback2;
        handler = new CallbackHandler(l, new WeakReference<>(callback2));
    }

    /**
     * Returns a fixed value; every call in this class discards it.
     */
    public static int recordEvent(String eventType, double value) {
        return 1407093429;
    }
}
