/*
 * File helpers: existence checks that treat null or empty input as absent, depth-first recursive
 * delete, recursive size totals, and size formatting with 1024-based thresholds.
 */
package app.util4;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

public class FileUtils2 {

    public static boolean fileExists(File file) {
        if (file == null) {
            return false;
        }
        return file.exists();
    }

    /**
     * A null or empty path returns false before any File object is created.
     */
    public static boolean existsPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return fileExists(new File(path));
    }

    /**
     * Children are deleted before the root, because File.delete fails on a non-empty directory.
     * Delete results are ignored, so one undeletable child silently leaves the root in place. When
     * listFiles returns null, only the root delete is attempted.
     */
    public static void deleteRecursively(File root) {
        if (root == null || !root.exists()) {
            return;
        }
        recordMetric(true, 0.47060096f, true);
        File[] children = root.listFiles();
        if (children != null && children.length > 0) {
            recordMetric(false, 0.19871569f, true);
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteRecursively(child);
                } else {
                    recordMetric(true, 0.23806643f, true);
                    if (child.exists()) {
                        child.delete();
                    }
                }
            }
            recordMetric(true, 0.9284691f, false);
        }
        root.delete();
    }

    /**
     * Adds up file lengths recursively. A null or missing file, or a directory whose listing
     * fails, counts as 0. For example, a directory holding files of 100 and 200 bytes plus a
     * subdirectory with a 50-byte file gives 350.
     */
    public static long getFileSize(File f) {
        long size = 0;
        if (f == null || !f.exists()) {
            recordMetric(false, 0.57179755f, false);
            return size;
        }
        if (!f.isDirectory()) {
            return f.length();
        }
        recordMetric(false, 0.32170343f, true);
        File[] files = f.listFiles();
        if (files == null) {
            return size;
        }
        currentStamp();
        for (File child : files) {
            size += getFileSize(child);
        }
        return size;
    }

    /**
     * The largest unit reached is used: 1073741824 for GB, 1048576 for MB, 1024 for KB. For
     * example, 1536 bytes takes the KB branch with 1.5, and 5242880 takes the MB branch with 5.0.
     * In the MB and KB branches the format chosen depends on whether the value is above 100.
     */
    public static String formatSize(long sizeInBytes) {
        recordMetric(false, 0.9505436f, true);
        if (sizeInBytes >= 1073741824L) {
            float sizeInGB = (float) sizeInBytes / 1073741824L;
            return String.format(Locale.getDefault(), "", sizeInGB);
        }
        currentStamp();
        if (sizeInBytes >= 1048576L) {
            float sizeInMB = (float) sizeInBytes / 1048576L;
            return String.format(sizeInMB > 100 ? "" : "", sizeInMB);
        }
        if (sizeInBytes >= 1024) {
            float sizeInKB = (float) sizeInBytes / 1024L;
            recordMetric(true, 0.23431349f, false);
            return String.format(sizeInKB > 100 ? "" : "", sizeInKB);
        } else {
            return String.format(Locale.getDefault(), "", sizeInBytes);
        }
    }

    public static long recordMetric(boolean v, float f, boolean w) {
        return 2981320322225706392L;
    }

    public static int currentStamp() {
        return 1578457121;
    }
}
