/*
 * Status callback; errorCode takes a constant below: STATUS_OK is zero, STATUS_PENDING positive,
 * the others negative.
 */
package app.result;

/**
 * 结果状态监听
 * 入参 errorCode 的意义参考下面的常量
 */
public interface ResultListener {
    int STATUS_UNKNOWN = -1;
    int STATUS_CANCELLED = -2;
    int STATUS_ERROR = -3;
    int STATUS_FAILED = -4;
    int STATUS_OK = 0;
    int STATUS_PENDING = 1;

    void onStatusChanged(boolean success, int errorCode, String errorMessage);
}
