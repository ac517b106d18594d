/*
 * Extends VideoSkipListener with an onVideoShow callback that takes one string.
 */
package app.ads8;

public interface VideoShowDataListener extends VideoSkipListener {
    void onVideoShow(String value);
}
