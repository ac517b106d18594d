/*
 * Runs on an executor thread to find and measure junk paths for each installed package. It first
 * copies a bundled path database out of the app's assets if none exists yet. For every installed
 * package except this app, it gathers rows from PathDatabase plus one path under external storage,
 * keyed by package in pathsByPackage. It then sums sizes recursively and posts progress,
 * per-package AppJunkInfo updates and the grand total to the ScanListener on the main thread
 * through JunkManager. Clearing running from another thread stops both phases at their next check.
 */
package app.junk.scan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cache.room.CacheEntry;
import app.junk.JunkManager;
import qlib.core.system.junk.database.PathDatabase;

public class JunkScanner implements Runnable {
    /**
     * Package name to its junk entries; filled by scanInstalledApps and read by scanPathsForJunk,
     * which overwrites each entry's timestamp with its measured size.
     */
    private final Map<String, List<CacheEntry>> pathsByPackage =
            new HashMap<>();
    /**
     * Keeps one AppJunkInfo per package, so every size report for a package mutates and reposts
     * the same object.
     */
    private final Map<String, AppJunkInfo> appInfoCache =
            new HashMap<>();
    private final Context appContext;
    private final ScanListener listener;
    /**
     * Volatile because JunkScanManager.cancelScan writes it from another thread while the scan
     * loops read it.
     */
    private volatile boolean running = false;
    private PackageManager packageManager;
    /**
     * Counts entries added through addJunkFile and rows stored straight from the database. This
     * is the divisor for the progress percent.
     */
    private int totalFiles;

    public JunkScanner(final Context context, final ScanListener listener) {
        this.appContext = context.getApplicationContext();
        this.listener = listener;

        if (appContext != null) {
            packageManager = appContext.getPackageManager();
        }
    }

    private void scanInstalledApps() {
        try {
            // An IOException is only printed; the scan still goes on to query PathDatabase.
            copyDatabaseFromAssets(appContext);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (packageManager == null) {
            return;
        }
        final List<ApplicationInfo> apps =
                packageManager.getInstalledApplications(
                        PackageManager.GET_UNINSTALLED_PACKAGES);
        for (final ApplicationInfo info : apps) {
            if (!running) {
                return;
            }
            if (appContext.getPackageName().equals(info.packageName)) {
                continue;
            }
            final List<CacheEntry> junks =
                    PathDatabase.getInstance(appContext).pathDao()
                            .queryByPackage(info.packageName);
            // Database rows become the package's list as a whole and are counted in totalFiles
            // directly, without addJunkFile's duplicate check.
            if (junks != null && !junks.isEmpty()) {
                pathsByPackage.put(info.packageName, junks);
                totalFiles += junks.size();
            }
            // Prefixes whatever filepath the new entry carries with the external storage root; the
            // entry is kept only if that full path exists.
            final CacheEntry f =
                    new CacheEntry(info.packageName);
            f.setFilepath(
                    Environment.getExternalStorageDirectory().getAbsolutePath() +
                            f.getFilepath());
            if (!isPathUsable(f.getFilepath())) {
                continue;
            }
            addJunkFile(pathsByPackage, f);
        }
    }

    /**
     * Appends junkFile to its package's list unless an entry with an equal filepath is already
     * there, and creates the list on first use. totalFiles grows only when an entry is actually
     * added. Example: two calls with the same package and path leave one entry and raise
     * totalFiles by 1.
     */
    private void addJunkFile(final Map<String, List<CacheEntry>> allPaths,
                             final CacheEntry junkFile) {
        if (junkFile == null) {
            return;
        }
        List<CacheEntry> pkgJunkPaths =
                allPaths.get(junkFile.getPackageName());
        if (pkgJunkPaths == null) {
            pkgJunkPaths = new ArrayList<>();
        }
        if (!pkgJunkPaths.isEmpty()) {
            for (CacheEntry v : pkgJunkPaths) {
                if (junkFile.getFilepath().equals(v.getFilepath())) {
                    return;
                }
            }
        }
        pkgJunkPaths.add(junkFile);
        allPaths.put(junkFile.getPackageName(), pkgJunkPaths);
        totalFiles++;
    }

    /**
     * Copies the asset filepath.db to the app's database path in 2048-byte chunks, only when no
     * file is there yet. If the parent directory is missing and cannot be created, it returns
     * without copying.
     */
    private void copyDatabaseFromAssets(Context context) throws IOException {
        File databaseFile = context.getDatabasePath("filepath.db");
        if (databaseFile.exists()) {
            return;
        }
        File databaseDir = databaseFile.getParentFile();
        if (!databaseDir.exists()) {
            if (!databaseDir.mkdirs()) {
                return;
            }
        }

        InputStream inputStream = context.getAssets().open("filepath.db");
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);

        FileOutputStream fileOutputStream = new FileOutputStream(databaseFile);
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

        byte[] buffer = new byte[2048];
        int bytesRead;

        while ((bytesRead = bufferedInputStream.read(buffer)) != -1) {
            bufferedOutputStream.write(buffer, 0, bytesRead);
        }

        bufferedOutputStream.flush();
        bufferedInputStream.close();
        bufferedOutputStream.close();
    }

    /**
     * Integer percent of entries measured. Example: entry 3 of 8 gives 300 / 8 = 37. Callers post
     * this only when totalFiles > 0, which keeps the division from being by zero.
     */
    private void reportFileProgress(final int curFileInd, final File f,
                                    final long totalSize) {
        listener.onFileProgress(curFileInd * 100 / totalFiles,
                f.getAbsolutePath(), totalSize);
    }

    private void reportTotalSize(final long totalSize) {
        listener.onTotalSize(totalSize);
    }

    private void reportAppScanned(final AppJunkInfo info) {
        listener.onAppScanned(info);
    }

    /**
     * A size of zero is dropped, so a package whose paths measure nothing never reaches
     * onAppScanned. isDone is stored as the checked flag and is true only for the report sent
     * after all of a package's entries.
     */
    private void reportPackageSize(final String pkg, final long size,
                                   final boolean isDone) {
        if (size == 0) {
            return;
        }
        AppJunkInfo info = appInfoCache.get(pkg);
        if (info == null) {
            info = new AppJunkInfo();
            info.setSystem(true);
            appInfoCache.put(pkg, info);
        }
        if (packageManager != null) {
            // Label and icon are reloaded on every report; if the lookup throws, for example for
            // an unknown package, they keep their earlier values.
            try {
                ApplicationInfo i =
                        packageManager.getApplicationInfo(pkg, 0);
                if (i != null) {
                    info.setLabel(
                            i.loadLabel(packageManager).toString());
                    info.setIcon(i.loadIcon(packageManager));
                }
            } catch (Exception e) {
                // label and icon stay unset
            }
        }
        info.setPackageName(pkg);
        info.setChecked(isDone);
        info.setSize(size);
        if (listener != null) {
            // Copied into a final local so the lambda can capture it.
            final AppJunkInfo finalInfo = info;
            JunkManager.getInstance().postToMain(() -> reportAppScanned(finalInfo));
        }
    }

    /**
     * Measures each package's entries in map iteration order, keeping a per-package sum and an
     * overall sum. Every measured entry posts a progress update, each package ends with a done
     * report, and the total is posted after the loop. A stop inside a package's list breaks out
     * but still sends that package's report with done set to true. The next outer check then
     * returns without posting a total.
     */
    private void scanPathsForJunk() {
        long totalSize = 0;
        int curFileInd = 0;
        String pkg;
        for (final Map.Entry<String, List<CacheEntry>> entry :
                pathsByPackage.entrySet()) {
            if (!running) {
                return;
            }
            pkg = entry.getKey();
            final List<CacheEntry> junkPkgValues =
                    pathsByPackage.get(pkg);
            if (junkPkgValues == null || junkPkgValues.isEmpty()) {
                continue;
            }
            long pkgJunkSize = 0;
            for (final CacheEntry v : junkPkgValues) {
                if (!running) {
                    break;
                }
                final File f = new File(v.getFilepath());
                final long size = calculateSize(pkg, f, pkgJunkSize);
                // The timestamp field is reused to hold the entry's measured size in bytes.
                v.setTimestamp(size);
                pkgJunkSize += size;
                totalSize += size;
                curFileInd++;
                if (listener != null && totalFiles > 0) {
                    // Snapshots taken for the posted lambda, because totalSize and curFileInd keep
                    // changing after this point.
                    final long finalTotalSize = totalSize;
                    final int finalCurFileInd = curFileInd;
                    JunkManager.getInstance().postToMain(() -> reportFileProgress(finalCurFileInd, f,
                            finalTotalSize));
                }
            }
            reportPackageSize(pkg, pkgJunkSize, true);
        }
        if (listener != null) {
            final long finalTotalSize = totalSize;
            JunkManager.getInstance().postToMain(() -> reportTotalSize(finalTotalSize));
        }
    }

    @Override
    public void run() {
        running = true;
        // Order matters: pathsByPackage and totalFiles must be filled before scanPathsForJunk
        // reads them.
        scanInstalledApps();
        scanPathsForJunk();
    }

    /**
     * Returns the bytes under path: a file's length, or the recursive sum of a directory's
     * children. Missing paths and directories that cannot be listed count as 0. pkgJunkSize is the
     * package total before this path, so each child adds a running package report with done false.
     * Example: with 100 bytes already counted and children of 10 and 20 bytes, it reports 110,
     * then 130, and returns 30.
     */
    public long calculateSize(final String pkg, final File path,
                              final long pkgJunkSize) {
        long size = 0;
        if (path == null || !path.exists()) {
            return size;
        }
        if (!path.isDirectory()) {
            size = path.length();
        } else {
            final File[] files = path.listFiles();
            if (files == null) {
                return size;
            }
            for (final File file : files) {
                // A stop returns the partial sum gathered so far.
                if (!running) {
                    return size;
                }
                final long childSize =
                        calculateSize(pkg, file, size + pkgJunkSize);
                size += childSize;
                reportPackageSize(pkg, pkgJunkSize + size, false);
            }
        }
        return size;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * True only for a non-empty string that names an existing file or directory.
     */
    public boolean isPathUsable(final String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    public boolean fileExists(final File f) {
        return f != null && f.exists();
    }
}
