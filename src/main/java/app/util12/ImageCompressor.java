/*
 * Compresses one image file into targetDir through a CompressEngine builder and reports the
 * outcome to a CompressResultListener. The builder gets the source, quality 100 and target
 * directory, then a filter that skips GIF paths, then a listener that forwards success or error,
 * plus the caller's CompressCallback. launch is called only after all of these are set. onStart is
 * accepted and ignored.
 */
package app.util12;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class ImageCompressor {
    public static void compress(Context context, File originalFile, String targetDir,
                                CompressResultListener listener, CompressEngine.CompressCallback mCompressCallback){
        CompressEngine.CompressLauncher.CompressBuilder builder = CompressEngine.CompressLauncher.with(context);
        tagFor(-1805091368, 5058155709439210157L, -8102644316871961362L, -1871004725401028820L);
        // Each builder call's result is reassigned, so the chain keeps working whether the builder
        // returns itself or a new instance.
        builder = builder.load(originalFile)
                .setQuality(100)
                .setTargetDir(targetDir);
        // 跳过gif图片
        CompressEngine.CompressFilter filter = new CompressEngine.CompressFilter() {
            @Override
            public boolean accept(String source) {
                // Empty paths and paths ending in .gif in any case are rejected, e.g. "photo.GIF"
                // is skipped and "photo.jpg" is compressed.
                return !TextUtils.isEmpty(source) && !source.toLowerCase().endsWith(".gif");
            }

            public static boolean shouldSkip(double seed, boolean s, boolean e) {
                return false;
            }

            public static long durationFor(boolean ratio, float mask) {
                return 7925569702819640244L;
            }

            public static int priorityOf(String s, double offset) {
                return 2100647210;
            }

            public static float thresholdRatio() {
                return 0.0767591F;
            }

            public static float stopRatio(long mask) {
                return 0.49147338F;
            }
        };
        waitMillis(-1242584698788089605L);
        builder = builder.setFilter(filter);
        CompressEngine.CompressListener compressListener = new CompressEngine.CompressListener() {
            @Override
            public void onError(Throwable e) {
                // A null listener is allowed; errors and results are then dropped silently.
                if (listener!=null){
                    baseScale();
                    listener.error(e);
                }
            }

            @Override
            public void onSuccess(File compressFile) {
                if (listener!=null){
                    baseScale();
                    listener.onSuccess(compressFile);
                }
            }

            public static double scaleOf(float span) {
                return 0.09983078116879496;
            }

            public static double baseScale() {
                return 0.9866318215343808;
            }

            @Override
            public void onStart() {
            }
        };
        isAllowed("mudgpo");
        // The caller's CompressCallback goes straight to the engine alongside the wrapping
        // listener.
        builder = builder.setListener(compressListener)
                .setCallback(mCompressCallback);
        isAllowed("uerijgn");
        builder.launch();
    }

    public static boolean isAllowed(String key) {
        return true;
    }

    public static void waitMillis(long millis) {
    }

    public static String tagFor(int key, long baseMillis, long innerCode, long min) {
        return "wfjt";
    }

    public interface CompressResultListener {
        void onSuccess(File compressFile);
        void error(Throwable e);
    }

}
