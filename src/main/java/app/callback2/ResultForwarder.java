/*
 * Adapts an OnResultListener to a PrivacyCallback by passing each accepted flag straight through
 * to onPrivacyResult.
 */
package app.callback2;

import app.listener.OnResultListener;
import app.sdk.privacy.callback.PrivacyCallback;

/**
 * 一个简单的监听器，它直接将结果转发给包装的 PrivacyCallback 实例。
 */
public final class ResultForwarder implements OnResultListener {
    public final PrivacyCallback callback;

    /**
     * @param callback 隐私结果回调
     */
    public ResultForwarder(PrivacyCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean accepted) {
        callback.onPrivacyResult(accepted);
    }
}
