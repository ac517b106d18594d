/*
 * Gets a BackgroundTask's result; null if the supplier threw.
 */
package app.async;

/** 任务执行结果回调通知 */
public interface ResultCallback<T> {

    void onResult(T response);
}
