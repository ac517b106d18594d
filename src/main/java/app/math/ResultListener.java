package app.math;

import ads.model.AdPlacement;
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

    /** An ad placement that the page asked for (TaskCallback.onResult). */
    void onEvent(AdPlacement placement);

    /** The page took over the back key (TaskCallback.onStart). */
    void onClose();

    /** The page gave the back key back (TaskCallback.onComplete). */
    void onDone();

    /** Script for the page (TaskCallback.onError). */
    void onMessage(String script);

    @Override
    default void onResult(AdPlacement placement) {
        onEvent(placement);
    }

    @Override
    default void onStart() {
        onClose();
    }

    @Override
    default void onComplete() {
        onDone();
    }

    @Override
    default void onError(String message) {
        onMessage(message);
    }
}
