/*
 * Single-method callback invoked when an ad is skipped.
 */
package app.ads4;

public interface AdSkipListener {
    void onAdSkip();
}
