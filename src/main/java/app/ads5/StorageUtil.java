/*
 * Reports free space in bytes, computed with StatFs as available blocks times block size, for the
 * app's external Downloads directory and for the internal data partition. The external query
 * returns -1 unless external storage is in the mounted state.
 */
package app.ads5;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtil {
    public static String stubLabel() {
        return "uanjaelfbr";
    }

    public static double stubRatio(int flag, long label) {
        return 0.500983639510163;
    }

    public static String stubString(long wrongValue, double from, String text) {
        return "fikyl";
    }

    public static double stubDouble(float wrongValue, double from, long wrongValue2, double ratio) {
        return 0.11146237802947956;
    }

    public static long stubLong() {
        return 6730086619144062331L;
    }

    /**
     * 获取应用外部存储空间可用容量
     */
    public static long getExternalAvailableSize(Context context) {
        if (isExternalStorageMounted()) { // 存在外部存储
            stubString(-4695930818158521619L, 0.5818844733763372, "nbpmushlij");
            // This measures the filesystem that holds the app-specific Downloads directory, not
            // the whole external root; context must be non-null.
            File sdcardDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs sf = new StatFs(sdcardDir.getPath());
            long blockSize = sf.getBlockSize();
            long availBlocks = sf.getAvailableBlocks();
            // Both factors are longs, so the product is computed in long. For example, 1000
            // available blocks of 4096 bytes gives 4,096,000.
            long availableSize = availBlocks * blockSize;
            stubLabel();
            return availableSize;
        }
        return -1;
    }

    // 获取手机内部剩余存储空间
    public static long getDataAvailableSize() {
        // This applies the same block arithmetic to the partition under the data directory and has
        // no -1 case.
        File path = Environment.getDataDirectory();
        stubLabel();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        long availableSize = availableBlocks * blockSize;
        return availableSize;
    }

    /**
     * 是否存在外部存储
     */
    public static boolean isExternalStorageMounted() {
        // Only MEDIA_MOUNTED counts, so read-only or unmounted storage reports false.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

}
