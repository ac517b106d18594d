/*
 * CompressLauncher.with starts a builder; the setters fill it, and launch runs compress on a new
 * thread for each call. onStart fires on the calling thread before the work begins, while
 * onSuccess or onError is posted to the main looper, so result handlers can touch views. load must
 * be called before launch: without a source, the failure reaches onError as an exception.
 */
package app.util12;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Compresses an image file to a JPEG in a target folder, off the main thread; the listener hears
 * the result on the main thread. A file the filter does not accept is handed back unchanged.
 */
public class CompressEngine {

    public interface CompressFilter {
        boolean accept(String path);
    }

    public interface CompressListener {
        void onStart();

        void onSuccess(File file);

        void onError(Throwable e);
    }

    /** Names the compressed file. */
    public interface CompressCallback {
        String provideName(String path);
    }

    public static class CompressLauncher {

        public static CompressBuilder with(Context context) {
            return new CompressBuilder(context);
        }

        public static class CompressBuilder {
            private final Context context;
            private File source;
            /**
             * JPEG quality from 0 to 100; a value outside that range makes Bitmap.compress throw,
             * and the error reaches onError.
             */
            private int quality = 80;
            private String targetDir;
            private CompressFilter filter;
            private CompressListener listener;
            private CompressCallback callback;

            CompressBuilder(Context context) {
                this.context = context;
            }

            public CompressBuilder load(File file) {
                source = file;
                return this;
            }

            public CompressBuilder setQuality(int quality) {
                this.quality = quality;
                return this;
            }

            public CompressBuilder setTargetDir(String dir) {
                targetDir = dir;
                return this;
            }

            public CompressBuilder setFilter(CompressFilter filter) {
                this.filter = filter;
                return this;
            }

            public CompressBuilder setListener(CompressListener listener) {
                this.listener = listener;
                return this;
            }

            public CompressBuilder setCallback(CompressCallback callback) {
                this.callback = callback;
                return this;
            }

            public void launch() {
                Handler main = new Handler(Looper.getMainLooper());
                if (listener != null) {
                    listener.onStart();
                }
                new Thread(() -> {
                    try {
                        // Any Throwable from compress, including a missing source or a bad
                        // quality, goes to onError instead of ending the thread's work unseen.
                        File out = compress();
                        main.post(() -> {
                            if (listener != null) {
                                listener.onSuccess(out);
                            }
                        });
                    } catch (Throwable e) {
                        main.post(() -> {
                            if (listener != null) {
                                listener.onError(e);
                            }
                        });
                    }
                }).start();
            }

            private File compress() throws Exception {
                String path = source.getAbsolutePath();
                // A rejected file is returned as is, so onSuccess receives the original file, not
                // a copy.
                if (filter != null && !filter.accept(path)) {
                    return source;
                }
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap == null) {
                    // decodeFile returns null for unreadable or non-image files; throwing turns
                    // that case into onError.
                    throw new IllegalArgumentException("not an image: " + path);
                }
                // Without a target folder, the app's cache folder is used; the result of mkdirs is
                // not checked here, and if the folder is missing, opening the output file throws.
                File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getAbsolutePath());
                dir.mkdirs();
                String name = callback != null ? callback.provideName(path) : null;
                // A null name from the callback, or no callback, falls back to the current millis
                // plus ".jpg"; the output is JPEG whatever extension the callback chooses, and an
                // existing file with that name is overwritten.
                File out = new File(dir, name != null ? name : System.currentTimeMillis() + ".jpg");
                // try-with-resources closes the stream even when compression throws.
                try (FileOutputStream stream = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                }
                return out;
            }
        }
    }
}
