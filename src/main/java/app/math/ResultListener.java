package app.math;

import app.listener.TaskCallback;

/**
 * Extends TaskCallback with start and stop callbacks, plus a result callback that carries the
 * response text and a success flag.
 */
public interface ResultListener extends TaskCallback {

    /**
     * 任务结果
     *
     * @param response 任务返回内容
     * @param result   当前任务是否成功
     */
    void onResult(String response, boolean result);


    /***
     * 任务开始
     */
    void onStart2();

    /***
     * 任务结束
     */
    void onStop();
}
