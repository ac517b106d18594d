/*
 * Single-method callback interface that passes text messages to an implementer.
 */
package app.listener;

public interface ProgressListener {
    void onMessage(String message);
}
