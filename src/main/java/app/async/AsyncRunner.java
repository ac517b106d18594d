/*
 * Creates a BackgroundTask, fills in its three callbacks and starts it.
 */
package app.async;

import android.os.AsyncTask;
import android.os.Build;

/** 在 AsyncTask 线程池中执行后台任务 */
public class AsyncRunner {
    /**
     * 无参数的后台任务
     * @param preAction 任务开始前的主线程回调
     * @param callable 子线程执行部分
     * @param resultCallback 任务执行完之后的主线程回调
     */
    public static <T> BackgroundTask<T> execute(PreExecuteAction<T> preAction, ThrowingSupplier<T> callable,
                                                 ResultCallback<T> resultCallback) {
        BackgroundTask<T> executor = new BackgroundTask<T>();

        ensureInitialized();

        // Set before starting because the task reads them in its stage methods.
        executor.preAction = preAction;
        executor.callable = callable;
        executor.resultCallback = resultCallback;
        // From API level 11 the shared thread pool is used so tasks run in parallel; older levels
        // use plain execute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ensureInitialized();
            executor.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            executor.execute((Void[]) null);
        }
        return executor;
    }

    public static void ensureInitialized() {
    }
}
