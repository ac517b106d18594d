/*
 * One-method hook that starts a load and later hands the result to the given ModelCallback.
 * RemoteConfigLoader implements it.
 */
package app.ads6;

/**
 * 请求回调
 */
public interface ResultCallback {
    void onResult(ModelCallback callback);
}
