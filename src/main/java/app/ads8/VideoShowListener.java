package app.ads8;

/**
 * Callback with no arguments for a video being shown. It extends VideoSkipListener.
 */
public interface VideoShowListener extends VideoSkipListener {
    void onVideoShow();
}
