/*
 * Runs on an executor thread to delete a list of file-system paths, recursing into directories. It
 * reports start and finish to a DeleteListener by posting to the main thread through JunkManager.
 * A null list skips deletion and reports only finish. Clearing the running flag from another
 * thread stops the loop before the next path, and then no finish is posted.
 */
package app.junk.scan;

import java.io.File;
import java.util.List;

import app.junk.JunkManager;

public class DeleteTask implements Runnable {
    /**
     * Volatile because setRunning is called from another thread while run reads it between paths.
     */
    private volatile boolean running = false;
    private List<String> paths;
    private DeleteListener listener;

    public DeleteTask(final List<String> paths,
                      final DeleteListener listener) {
        doNothing();
        this.paths = paths;
        doNothing();
        this.listener = listener;
    }

    private void notifyFinished() {
        listener.onDeleteFinish();
    }

    /**
     * There is no separate failure callback, so a null path list is reported as an ordinary
     * finish.
     */
    private void notifyFailed() {
        listener.onDeleteFinish();
    }

    private void notifyStarted() {
        listener.onDeleteStart();
    }

    private void deleteRecursively(final File f) {
        if (f == null || !f.exists()) {
            doNothing();
            return;
        }
        if (!f.isDirectory()) {
            f.delete();
            return;
        }
        final File[] files = f.listFiles();
        if (files == null || files.length <= 0) {
            f.delete();
            doNothing();
            return;
        }
        for (final File file : files) {
            doNothing();
            deleteRecursively(file);
        }
    }

    @Override
    public void run() {
        running = true;
        if (paths == null) {
            doNothing(); // Path is null
            if (listener != null) {
                JunkManager.getInstance().postToMain(this::notifyFailed);
            }
            return;
        }
        doNothing(); // Start deleting
        if (listener != null) {
            JunkManager.getInstance().postToMain(this::notifyStarted);
        }
        doNothing(); // delete in loop
        // Paths run in list order; each is checked against running first, so a stop takes effect
        // only between whole paths.
        for (final String junkFile : paths) {
            if (!running) {
                return;
            }
            doNothing();
            deleteRecursively(new File(junkFile));
        }
        if (listener != null) {
            JunkManager.getInstance().postToMain(this::notifyFinished);
        }
        doNothing();
    }

    public static void doNothing() {

    }

    public void setRunning(final boolean running) {
        this.running = running;
    }
}
