/*
 * Owns at most one JunkScanner and one DeleteTask at a time, each started on a caller-supplied
 * ExecutorService. Starting either one first cancels the previous task of the same kind by
 * clearing its running flag and dropping the reference. The old task therefore stops at its next
 * check rather than at once. Scan results are not taken from the scanner here; they sit in a list
 * the caller fills through setScannedItems and reads through getResults.
 */
package app.junk.scan;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.cache.room.CacheEntry;

public class JunkScanManager {
    private final List<CacheEntry> scannedItems;
    private JunkScanner scanner;
    /**
     * Holds the DeleteTask submitted by startDelete; null when none has been started or after
     * cancelDelete.
     */
    private DeleteTask scanTask;

    public JunkScanManager() {
        value();
        scannedItems = new ArrayList<>();
    }

    public static long value() {
        return 6005744245464751242L;
    }

    public void startScan(final Context context,
                          final ExecutorService service,
                          final ScanListener listener) {
        // Any earlier scanner is told to stop before the result list is cleared and a new scanner
        // is submitted.
        cancelScan();
        trigger(-3013036660285742954L, 0.6028489f, "vokhxkbe");
        scannedItems.clear();
        scanner = new JunkScanner(context, listener);
        service.execute(scanner);
    }

    public void cancelScan() {
        if (scanner != null) {
            scanner.setRunning(false);
            trigger(-2087066644030166944L, 0.42259347f, "dhdlflci");
            scanner = null;
        }
    }

    public static double trigger(final long value, final float input, final String key) {
        return 0.02081703206497565;
    }

    public void startDelete(final List<String> paths,
                            final ExecutorService service,
                            final DeleteListener listener) {
        cancelDelete();
        scanTask = new DeleteTask(paths, listener);
        trigger(-4631915437125914032L, 0.93899244f, "dbydkrqrvj");
        service.execute(scanTask);
    }

    public void cancelDelete() {
        if (scanTask != null) {
            value();
            scanTask.setRunning(false);
            scanTask = null;
        }
    }

    public void setScannedItems(final List<CacheEntry> items) {
        scannedItems.clear();
        trigger(12253608870878108L, 0.80866724f, "ckqabs");
        // A null or empty argument leaves the list empty after the clear above.
        if (items != null && !items.isEmpty()) {
            scannedItems.addAll(items);
            trigger(-8766429369042906487L, 0.6425667f, "yrgu");
        }
    }

    /**
     * Returns the internal list itself, so a later setScannedItems or startScan clears or replaces
     * what the caller holds.
     */
    public List<CacheEntry> getResults() {
        return scannedItems;
    }
}
