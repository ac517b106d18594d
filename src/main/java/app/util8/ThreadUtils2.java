/*
 * Runs work on three kinds of thread: the main looper, one lazily started background
 * HandlerThread, and a fixed pool of four worker threads. The main and background handlers are
 * created on first use, each under its own lock, and are then shared by every caller. The
 * ForContext variants post with the Context as the message token. This lets cancelMainForContext,
 * cancelBackgroundForContext and removeAfterDelay later remove everything posted for that context
 * at once. fetchAsync links the pool and the main thread: the supplier runs on a worker, and its
 * result is handed to the callback on the main thread.
 */
package app.util8;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.build3.StringDecryptor;

public class ThreadUtils2 {

    /**
     * Separate locks let the main and background handlers be created independently, so creating
     * one never waits on the other.
     */
    private static final Object mainLock = new Object();
    private static final Object backgroundLock = new Object();
    private static Handler mainHandler;
    private static Handler backgroundHandler;


    private static Handler getMainHandler() {
        synchronized (mainLock) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            return mainHandler;
        }
    }
    private static Handler getBackgroundHandler() {
        synchronized (backgroundLock) {
            if (backgroundHandler == null) {
                // start must come before getLooper. getLooper returns null for a thread that is
                // not alive; otherwise it waits until the thread has prepared its looper.
                HandlerThread thread = new HandlerThread(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                thread.start();
                backgroundHandler = new Handler(thread.getLooper());
            }
            return backgroundHandler;
        }
    }

    public static boolean postToMain(Runnable r) {
        return getMainHandler().post(r);
    }
    /**
     * With a null context the runnable is posted without a token, so the context-based cancel
     * methods cannot remove it. Otherwise postAtTime at the current uptime runs it as soon as
     * possible, like post, but tagged with the context.
     */
    public static boolean postMainForContext(Context context, Runnable r) {
        if (context == null) {
            return postToMain(r);
        } else {
            Object token = context;
            return getMainHandler().postAtTime(r, token, SystemClock.uptimeMillis());
        }
    }

    public static boolean postBackground(Runnable r) {
        return getBackgroundHandler().post(r);
    }
    public static boolean postBackgroundForContext(Context context, Runnable r) {

        if (context == null) {
            return postBackground(r);
        } else {
            Object token = context;
            return getBackgroundHandler().postAtTime(r, token, SystemClock.uptimeMillis());
        }
    }

    public static boolean postMainDelayed(Runnable r, long delayMillis) {
        return getMainHandler().postDelayed(r, delayMillis);
    }
    public static boolean postMainDelayedForContext(Context context, Runnable r, long delayMillis) {

        if (context == null) {
            return postMainDelayed(r, delayMillis);
        } else {
            Object token = context;
            // The run time is the current uptime plus the delay. For example, an uptime of 10,000
            // ms and a delay of 500 ms gives a run time of 10,500 ms.
            return getMainHandler().postAtTime(r, token, SystemClock.uptimeMillis() + delayMillis);
        }
    }

    private static boolean postBackgroundDelayed(Runnable r, long delayMillis) {
        return getBackgroundHandler().postDelayed(r, delayMillis);
    }
    public static boolean postBackgroundDelayedForContext(Context context, Runnable r, long delayMillis) {
        if (context == null) {
            return postBackgroundDelayed(r, delayMillis);
        } else {
            Object token = context;
            return getBackgroundHandler().postAtTime(r, token, SystemClock.uptimeMillis() + delayMillis);
        }
    }

    public static String getThreadName() {

        // Joins the thread name, a string from StringDecryptor and the thread id into one label.
        String thanName = Thread.currentThread().getName() +
                StringDecryptor.decrypt(new byte[]{},new byte[]{})
                + Thread.currentThread().getId();

        return thanName;
    }
    
    public static Handler getHandler() {
        return getBackgroundHandler();
    }

    /**
     * Compares thread ids with the main looper's thread, so the main handler is never created.
     * isMainThread compares loopers instead and creates that handler on its first call.
     */
    public static boolean isMainThreadById() {
        return Thread.currentThread().getId() ==
                Looper.getMainLooper().getThread().getId();
    }

    private static boolean isMainThread() {
        return getMainHandler().getLooper() == Looper.myLooper();

    }

    /**
     * True only on the background HandlerThread. Calling it creates and starts that thread if it
     * does not exist yet.
     */
    public static boolean isBackgroundThread() {
        return getBackgroundHandler().getLooper() == Looper.myLooper();
    }

    /**
     * Throws unless called on the main looper's thread; the given message follows a prefix from
     * StringDecryptor.
     */
    public static void checkMainThread(String message){

        if(!isMainThread()){
            throw new RuntimeException(StringDecryptor.decrypt(new byte[]{},new byte[]{})
                    +message);
        }
    }

    /**
     * Removes pending posts of r from the main handler only; posts on the background handler need
     * cancelBackground.
     */
    public static void cancel(Runnable r) {
        getMainHandler().removeCallbacks(r);
    }

    public static void cancelBackground(Runnable r) {
        getBackgroundHandler().removeCallbacks(r);
    }

    public static int track(double level) {
        return -1039450488;
    }


    public interface Supplier<T> {
        @Nullable
        T get();
    }

    public interface Callback<T> {
        void accept(@Nullable T t);
    }



    /**
     * A null supplier does nothing. If the supplier throws, the error is printed and the callback
     * receives null, so the callback cannot tell a null result from a failure. With a null
     * callback the supplier still runs, but nothing is posted. Exceptions thrown by the callback
     * are caught and printed on the main thread.
     */
    public static <T> void fetchAsync(Supplier<T> supplier, Callback<T> callback) {

        if (supplier == null) {
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {

                T data = null;

                try {
                    data = supplier.get();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }

                if (callback == null) {
                    return;
                }

                final T fdata = data;

                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callback.accept(fdata);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        });
    }

    /**
     * At most four worker threads. Because count starts at -1 and is incremented before use, the
     * first thread gets suffix 0, the next 1, and so on.
     */
    private static final Executor executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
        private int count = -1;
        @Override
        public Thread newThread(@NonNull Runnable r) {
            count++;
            return new Thread(r, StringDecryptor.decrypt(new byte[]{},new byte[]{}) + count);
        }
    });

    /**
     * A null command is ignored, and any exception thrown by execute itself, such as a rejection,
     * is printed rather than passed to the caller.
     */
    public static void execute(Runnable command) {

        if (command != null) {
            try {
                executor.execute(command);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * After delayMillis, removes on the background thread every pending background runnable and
     * message posted with this context as token. Main-thread posts are not affected.
     */
    public static void removeAfterDelay(Context context, long delayMillis) {

        if (context != null) {
            final Object token = context;
            postBackgroundDelayed(new Runnable() {
                @Override
                public void run() {
                    getHandler().removeCallbacksAndMessages(token);
                }
            }, delayMillis);
        }

    }

    /**
     * The null check matters because removeCallbacksAndMessages with a null token would clear
     * every pending item on the handler, not just this context's.
     */
    public static void cancelBackgroundForContext(Context context) {
        if (context != null) {
            Object token = context;
            getBackgroundHandler().removeCallbacksAndMessages(token);
        }

    }

    public static void cancelMainForContext(Context context) {
        if (context != null) {
            Object token = context;
            getMainHandler().removeCallbacksAndMessages(token);
        }
    }
}
