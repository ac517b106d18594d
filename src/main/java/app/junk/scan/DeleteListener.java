/*
 * Callbacks that DeleteTask posts to the main thread when deletion starts and when it ends.
 */
package app.junk.scan;

public interface DeleteListener {
    void onDeleteStart();
    void onDeleteFinish();
}
