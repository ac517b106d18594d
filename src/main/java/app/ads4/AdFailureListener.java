/*
 * Callback contract notified when an ad load fails, with an error code and message.
 */
package app.ads4;

public interface AdFailureListener extends AdListenerBase {
    void onLoadFailed(int errorCode, String errorMessage);
}
