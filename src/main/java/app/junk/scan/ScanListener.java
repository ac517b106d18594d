/*
 * Receives JunkScanner's progress on the main thread: per-file percent, per-package info and total
 * size.
 */
package app.junk.scan;

public interface ScanListener {
    void onFileProgress(final int progress, final String filePath,
                        final long totalSize);
    void onTotalSize(final long totalSize);
    void onAppScanned(final AppJunkInfo info);
}
