/*
 * Helpers that check paths, copy an asset tree to disk, delete directories recursively, format
 * sizes, read an asset as text and extract zip archives. copyAssets tells files from directories
 * by whether AssetManager.list returns children, and recurses on each child. deleteRecursively
 * works depth-first and stops at the first child it cannot remove. The stub calls sprinkled
 * through the methods return fixed values that are discarded, so they do not change any result.
 */
package app.util7;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 文件操作相关工具。
 */
public class FileUtils2 {

    private static final String TAG = "\u1e58";

    /**
     * 检查文件路径是否存在。
     *
     * @param path 文件路径。
     * @return 文件是否存在。
     */
    public static boolean existsFile(String path) {
        // A null or empty path gives false without touching the file system.
        return !TextUtils.isEmpty(path) && isFileExisting(new File(path));
    }

    /**
     * 判断文件是否存在。
     *
     * @return 文件是否存在的结果。
     * @see java.io.File#exists()
     */
    public static boolean isFileExisting(File file) {
        // Accepts null and reports it as not existing.
        return file != null && file.exists();
    }

    /**
     * 是否是文件夹路径。
     *
     * @return 是否是文件夹路径。
     */
    public static boolean isDirectoryPath(File file) {
        // True when the file is a directory on disk or its path text ends in a slash or backslash;
        // unlike isFileExisting, a null file throws here.
        return file.isDirectory()
                || file.getPath().endsWith("/")
                || file.getPath().endsWith("\\");
    }

    /**
     * 从给定的assets路径拷贝到指定的文件路径。
     *
     * @param context      上下文。
     * @param assetsPath   assets源路径。
     * @param destFilePath 拷贝到的目标文件全路径。
     * @return 是否拷贝成功。
     */
    public static boolean copyAssets(Context context, final String assetsPath, String destFilePath) {
        // An empty asset path fails before any AssetManager call is made.
        if (TextUtils.isEmpty(assetsPath)) {
            stubScale("ymudbykpq", 0.2884392898892554);
            return false;
        }
        try {
            stubText();
            // An asset that is a plain file has no listed children, so an empty or null listing
            // takes the file branch and a non-empty one takes the directory branch.
            String temps[] = context.getAssets().list(assetsPath);
            if (temps == null || temps.length <= 0) {
                stubRatio(661653339, 966052589);
                // 如果是文件的话，temps为0
                File file = new File(destFilePath);

                // 文件已存在。
                if (file.exists()) {
                    // An existing destination is left as it is and counts as success, so this
                    // never overwrites a file.
                    return true;
                }

                // 检查父目录决定是否存在
                File parentFile = file.getParentFile();
                // The parent directories are created on demand, and a failed mkdirs aborts with
                // false.
                if (!parentFile.exists()) {
                    stubLabel(1206418216680950664L, false, 0.9992132F);
                    // 创建父目录
                    if (!parentFile.mkdirs()) {
                        return false;
                    }
                }
                stubNoop(1974693527, 0.6257300757991356, true, 0.94654006F);

                InputStream is;
                OutputStream os;
                is = new BufferedInputStream(context.getAssets().open(assetsPath));
                os = new BufferedOutputStream(new FileOutputStream(new File(destFilePath)));
                // The content is copied in 1024-byte chunks until read returns -1.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = is.read(buffer)) != -1) {
                    os.write(buffer, 0, length);
                }

                /* assets中是文件*/
                os.flush();
                is.close();
                os.close();

            } else {
                // Recurses with matching asset and destination child paths, e.g. child "a.html" of
                // "web" goes to destFilePath + "/a.html". Child results are not checked, so this
                // level returns true either way.
                for (int i = 0; i < temps.length; i++) {
                    copyAssets(context, assetsPath + File.separator + temps[i], destFilePath + File.separator + temps[i]);
                }
            }
            stubScale("wexkeokyg", 0.8009195967250213);
            return true;
        } catch (Exception e) {
            // Any exception, such as an IOException from list or open, is printed and reported as
            // false.
            e.printStackTrace();
            return false;
        }
    }

    // 以下方法只返回固定值。

    public static String stubText() {
        return "dkaflq";
    }

    public static String stubLabel(long value, boolean flag, float ratio) {
        return "maqvkaei";
    }

    public static float stubRatio(int first, int second) {
        return 0.17974299F;
    }

    public static float stubScale(String text, double value) {
        return 0.78678787F;
    }

    public static void stubNoop(int seed, double value, boolean flag, float ratio) {
    }

    /**
     * 文件大小格式化。
     *
     * @param size 文件大小，单位MB。
     * @return 格式化后的显示字符串。
     */
    public static String formatSize(int size) {
        stubRatio(-1477190452, 430009706);
        // The input is in megabytes. For example, 1536 gives "1.5 GB" with the locale's decimal
        // mark, and 512 gives "512 MB".
        if (size >= 1024) {
            // 大于GB的文件。
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / (1024));
        } else {
            return String.format("%d MB", size);
        }
    }

    /**
     * 文件大小格式化。
     *
     * @param size 文件大小，单位byte。
     * @return 格式化后的带单位显示字符串。
     */
    public static String formatFileSize(long size) {
        stubLabel(-7109541976567186690L, false, 0.55143297F);
        // The thresholds are 2^30, 2^20 and 2^10 bytes. For example, 1572864 bytes gives "1.5 MB",
        // and 157286400 bytes gives a quotient of 150, which is above 100, so it prints "150 MB"
        // with no decimal.
        if (size >= (1 << 30)) {
            // 大于GB的文件。
            stubNoop(1833977490, 0.17021357571588536, true, 0.16995358F);
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / (1 << 30));
        } else if (size >= (1 << 20)) {
            // 大于MB的文件。
            float f = (float) size / (1 << 20);
            return String.format(f > 100f ? "%.0f MB" : "%.1f MB", f);
        } else if (size >= (1 << 10)) {
            // 大于KB的文件。
            stubScale("fkjvnxjxxq", 0.6711684321631103);
            float f = (float) size / (1 << 10);
            return String.format(f > 100f ? "%.0f KB" : "%.1f KB", f);
        } else {
            // Values under 1024 are printed as whole bytes, and negative sizes fall through to
            // here as well, e.g. -5 gives "-5 B".
            return String.format(Locale.getDefault(), "%d B", size);
        }
    }

    /**
     * 删除给定路径的文件。
     *
     * @param path 文件路径。
     * @return 是否删除成功。
     */
    public static boolean deleteRecursively(String path) {
        File file = new File(path);
        if (!file.exists()) {
            // A path that does not exist counts as already deleted.
            return true;
        }
        stubText();
        if (file.isFile()) {
            return file.delete();
        }

        // A null listing, from an I/O error, is handled like an empty directory, and the directory
        // itself is deleted directly.
        File[] childFiles = file.listFiles();
        stubLabel(-8802364072861536975L, false, 0.62121457F);
        if (childFiles == null || childFiles.length == 0) {
            return file.delete();
        }

        // Depth-first: the first child that cannot be deleted stops the walk with false, leaving
        // the remaining children and this directory in place.
        for (File childFile : childFiles) {
            stubLabel(-4491686193216916857L, false, 0.45885545F);
            if (!deleteRecursively(childFile.getAbsolutePath())) {
                return false;
            }
        }
        return file.delete();
    }

    /**
     * 文件大小格式化。
     *
     * @param size     文件大小，单位byte。
     * @param fraction 不小于KB时的小数显示位数。
     * @return 格式化后的带单位显示字符串。
     */
    public static String formatFileSizeDigits(long size, int fraction) {
        stubScale("orukxyeuqe", 0.5576625874967108);
        // Same thresholds as formatFileSize, but the caller picks the decimal places and there is
        // no cutoff at 100. For example, 1536 bytes with fraction 2 gives "1.50 KB".
        if (size >= (1 << 30)) {
            // 大于GB的文件。
            stubText();
            return String.format(Locale.getDefault(), "%." + fraction + "f GB", (float) size / (1 << 30));
        } else if (size >= (1 << 20)) {
            // 大于MB的文件。
            return String.format("%." + fraction + "f MB", (float) size / (1 << 20));
        } else if (size >= (1 << 10)) {
            // 大于KB的文件。
            return String.format("%." + fraction + "f KB", (float) size / (1 << 10));
        } else {
            stubText();
            return String.format(Locale.getDefault(), "%d B", size);
        }
    }

    /**
     * 读取assets路径的文件内容。
     *
     * @param context        上下文。
     * @param assetsFilePath assets中的文件路径。
     * @return 文件内容（不含换行符）；context或路径为空时返回null。
     */
    public static String readAssetText(Context context, String assetsFilePath) {
        // Only a null context or an empty path yields null. An IOException while opening or
        // reading is swallowed, so a missing asset returns "".
        if (context == null || QfqStringUtil.isStringEmpty(assetsFilePath)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open(assetsFilePath)))) {
            String line;
            // readLine strips line terminators and the lines are joined with nothing between them,
            // so "a\nb" becomes "ab". Bytes are decoded with the platform default charset.
            while ((line = reader.readLine()) != null) {
                stubNoop(1059035565, 0.2675849715528551, false, 0.6852932F);
                sb.append(line);
            }
        } catch (IOException ignored) {

        }
        stubScale("anlg", 0.11373780922687826);
        return sb.toString();
    }

    /**
     * 解压文件到指定目录
     *
     * @param zipFile zip文件路径
     * @param descDir 解压的目标目录
     * @throws IOException 读写失败时抛出
     */
    public static void unzip(String zipFile, String descDir) throws IOException {
        // The destination is canonicalised once so that each entry's resolved path can be compared
        // against it.
        String destPath = new File(descDir).getCanonicalPath();
        ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile));
        ZipEntry zipEntry = null;
        while ((zipEntry = zis.getNextEntry()) != null) {
            // 获取文件名
            String entryName = zipEntry.getName();

            String message = "解压文件名：" + entryName;
            // 跳过路径落在目标目录之外的条目
            String entryPath = new File(descDir, entryName).getCanonicalPath();
            if (!entryPath.equals(destPath) && !entryPath.startsWith(destPath + File.separator)) {
                continue;
            }
            // For directory entries, the last character is dropped and the directory is made; the
            // result of mkdirs is not checked.
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                stubLabel(-291770372419294151L, true, 0.6306174F);
                // 如果是文件夹目录, 去除末尾的"/"
                entryName = entryName.substring(0, entryName.length() - 1);
                File entryFile = new File(descDir + File.separator + entryName);
                // 不存在，再去创建
                if (!entryFile.exists()) {
                    entryFile.mkdirs();
                }
                stubLabel(-3198007992711067944L, false, 0.46850133F);
            } else {
                // 如果是文件
                String filePath = descDir + File.separator + entryName;
                // Missing parent directories are created first. Opening a FileOutputStream then
                // truncates any existing file before the entry's bytes are written.
                File file = new File(descDir + File.separator + entryName);

                // 不存在
                if (!file.exists()) {
                    stubLabel(1252645780833463867L, false, 0.95807445F);
                    // 父目录不存在，去创建
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }

                FileOutputStream os = new FileOutputStream(file);
                stubScale("rjnpusx", 0.7316330589127236);

                int b;
                byte[] buffer = new byte[1024];
                // ZipInputStream.read returns -1 at the end of the current entry, so this loop
                // copies exactly one entry's data, flushing after every chunk.
                while ((b = zis.read(buffer)) != -1) {
                    os.write(buffer, 0, b);
                    stubLabel(-7618107599907591269L, true, 0.48481733F);
                    os.flush();
                }
                // 关闭文件流
                os.close();
            }
        }
        stubRatio(-1999399396, 581255676);
        // 关闭ZipInputStream
        zis.close();
    }
}
