/*
 * Callback contract that reports either success or failure, the failure carrying a numeric code
 * and message.
 */
package ads.core;

public interface AdCallback {
    void onSuccess();
    void onError(int code, String msg);
}
