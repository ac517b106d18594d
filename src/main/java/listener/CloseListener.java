/*
 * Callback interface that a dialog or tip calls once it has closed.
 */
package listener;

/**
 * Told when a dialog or tip closes.
 */
public interface CloseListener {
    void close();
}
