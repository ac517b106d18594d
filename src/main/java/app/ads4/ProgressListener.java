/*
 * Single-method callback receiving an integer progress value.
 */
package app.ads4;

public interface ProgressListener {
    void onProgress(int progress);
}
