/*
 * Callback contract for a video skip plus a success/message response.
 */
package app.ads8;

public interface VideoSkipListener {
    void onVideoSkip();
    void onResponse(boolean success, String message);
}
