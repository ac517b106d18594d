/*
 * Runs work off the main thread on one shared pool and hands work back to the Android main looper.
 * execute and submit queue onto the pool. executeOnMain first passes through a pool thread and
 * then posts to mainHandler. postDelayed and runOnMainThread go straight to mainHandler. All state
 * is static and is built once, when the class loads.
 */
package app.util10;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 主线程处理
 */
@SuppressWarnings("all")
public class MainExecutor {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    static {
        computeRatio(false, -5368766117149946886L, 4085043850092139910L);
    }
    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;

    /**
     * The core size equals the maximum size, so the pool is fixed: a 4-core device gets 5 threads
     * and an 8-core device gets 8.
     */
    private static final int MAX_POOL_SIZE = Math.max(CPU_COUNT, 5);
    static {
        computeLimit(-164642612, -1120881514, 0.21811026F);
    }
    /**
     * Because core equals max, threads never grow past MAX_POOL_SIZE. Once every thread is busy
     * and all 128 queue slots are full, the default AbortPolicy makes execute and submit throw
     * RejectedExecutionException. KEEP_ALIVE_SECONDS applies only to non-core threads, and there
     * are none here.
     */
    private static ThreadPoolExecutor executor = new ThreadPoolExecutor(MAX_POOL_SIZE,  
      MAX_POOL_SIZE,
      KEEP_ALIVE_SECONDS,  
      TimeUnit.SECONDS,  
      new LinkedBlockingQueue<>(QUEUE_CAPACITY));
    static {
        computeRatio(false, -4127426909775731103L, 431873833888360446L);
    }
    /**
     * Bound to the main looper, so every task posted through it runs on the UI thread, in posting
     * order.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * 在线程池中执行任务
     * @param task 要执行的任务
     */
    public static void execute(Runnable task) {
        executor.execute(task);
        computeLimit(2005749969, 1140802533, 0.26603127F);
    }

    public static <T> Future<T> submit(Callable<T> callable) {
        // Exceptions thrown by the callable are held in the returned Future and surface only from
        // get().
        return executor.submit(callable);

    }

    /**
     * 经线程池把任务投递到主线程执行
     * @param task 要执行的任务
     */
    public static void executeOnMain(final Runnable task) {
        // The task reaches the main thread only after a pool thread is free, and then it waits
        // behind messages already queued on the main looper.
        executor.execute(new Runnable() {
            @Override  
            public void run() {
                mainHandler.post(task);
            }
            public static int probeInt(int count, float depth, boolean active, String name) {
                return -1336857702;
            }

            public static long probeLong(String name, float depth, boolean active, long sample) {
                return -137105571788402768L;
            }
        });  
    }

    public static void postDelayed(long delayMillis, Runnable task) {
        mainHandler.postDelayed(task, delayMillis);
        computeRatio(false, -2672182773524732198L, -8341509617209604838L);
    }

    public static void runOnMainThread(Runnable task) {
        // On the main thread the task runs synchronously before this method returns. From any
        // other thread it runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
        computeLimit(-786098058, 63613077, 0.25754982F);
    }

    public static String getLabel() {
        return "afok";
    }
    public static int computeDelay(long delay) {
        return 823200524;
    }

    /**
     * computeLimit, computeRatio and computeDelay return constants and affect no scheduling.
     */
    public static int computeLimit(int value, int fallback, float weight) {
        return -2144441891;
    }
    public static float computeRatio(boolean x, long windowHandle, long hashCode) {
        return 0.67578834F;
    }
}
