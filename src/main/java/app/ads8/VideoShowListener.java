package app.ads8;

/**
 * Callback with no arguments for a video being shown. It extends FeedAdBase.
 */
public interface VideoShowListener extends FeedAdBase {
    void onVideoShow();
}
