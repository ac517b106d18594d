/*
 * Callback contract for reporting an ad error with a numeric code and message.
 */
package app.ads4;

public interface AdErrorListener extends AdListenerBase {
    void onAdError(int errorCode, String errorMessage);
}
