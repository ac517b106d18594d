/*
 * Turns an HttpResponse into a typed result and delivers the outcome through callbacks that run on
 * the main looper. execute runs the subclass's decode on the calling thread, then posts either
 * onSuccess with the result or onError with the response code. notifyError builds an error message
 * from the response's streams or exception and posts it the same way. The nested subclasses decode
 * to a downsampled Bitmap, UTF-8 text or the unchanged response, or save the body to a file and
 * return its path, posting onProgress as bytes are copied.
 */
package app.http;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

public abstract class ContentLoader<T> {
    /**
     * Shared by every instance, so each callback posted by execute, notifyError and the download
     * loops runs on the UI thread, in the order it was posted.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    //读取全部字节
    public static final byte[] readBytes(InputStream is) throws IOException {
        // Copies the stream in 100-byte chunks until read returns no more bytes; the stream is
        // left open for the caller.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[100];
        int len;
        while ((len = is.read(buffer, 0, buffer.length)) > 0) {
            baos.write(buffer, 0, len);
        }
        return baos.toByteArray();
    }

    /**
     * Appends "\n" after every line, so "a\r\nb" becomes "a\nb\n" and an empty stream gives "".
     * Any exception, including one from a null stream, yields null. The stream is closed only when
     * reading succeeds.
     */
    private static String readLines(InputStream input) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(input, "utf-8"));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            input.close();
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    //读取响应文本
    public static String readText(InputStream is) {
        return readLines(is);
    }

    public void execute(HttpResponse response) {
        // If decode throws, onError gets the response code and the failure's message instead.
        final T result;
        // Only RuntimeException is caught, which is how BitmapTask and StringTask report decode
        // failures; result is final so the posted Runnable can capture it.
        try {
            result = decode(response);
        } catch (RuntimeException e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onError(response.responseCode, e.getMessage());
                }
            });
            // Returning here keeps onSuccess from also being posted after a failure.
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(result);
            }
        });
    }

    /**
     * The message comes from the body stream first, then the error stream, then the exception's
     * message, else "". Streams are read on the calling thread before posting; message can be null
     * if reading fails.
     */
    public void notifyError(HttpResponse response) {
        final String message;
        if (response.inputStream != null) {
            message = readLines(response.inputStream);
        } else if (response.errorStream != null) {
            message = readLines(response.errorStream);
        } else if (response.exception != null) {
            message = response.exception.getMessage();
        } else {
            message = "";
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onError(response.responseCode, message);
            }
        });
    }

    public abstract T decode(HttpResponse response);

    public abstract void onSuccess(T result);

    /**
     * No-op by default; the download tasks call it with a percentage of contentLength and the
     * total byte count.
     */
    public void onProgress(float progress, long total) {
    }

    public abstract void onError(int code, String message);

    //解码Bitmap
    public static abstract class BitmapTask extends ContentLoader<Bitmap> {
        /**
         * Zero in either dimension means decode skips sampling and decodes at full size.
         */
        private int targetWidth;
        private int targetHeight;

        public BitmapTask(int targetWidth, int targetHeight) {
            this.targetWidth = targetWidth;
            this.targetHeight = targetHeight;
        }

        /**
         * Reads the view's current size, which is 0 before layout, so constructing this too early
         * throws.
         */
        public BitmapTask(ImageView imageView) {
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            if (width <= 0 || height <= 0) throw new RuntimeException("无法获取ImageView的width或height");
            this.targetWidth = width;
            this.targetHeight = height;
        }

        /**
         * Leaves both targets at 0, so decode returns the image at full size.
         */
        public BitmapTask() {
        }

        private Bitmap decodeSampled(InputStream input) {
            byte[] bytes = null;
            try {
                // If reading fails, bytes stays null and the bounds decode below throws a
                // NullPointerException, which execute reports through onError.
                bytes = readBytes(input);
            } catch (IOException e) {
                e.printStackTrace();
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image dimensions, so the full bitmap is never
            // allocated just to learn its size.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int width = options.outWidth;
            int height = options.outHeight;
            // For a 4000x3000 image and a 1000x1000 target, the ratios floor to 4 and 3, so the
            // larger factor, 4, is used and the result is about 1000x750.
            int widthSampleSize = (int) Math.floor((float) width / targetWidth);
            int heightSampleSize = (int) Math.floor((float) height / targetHeight);
            // When the image is no larger than the target, both ratios floor to 0 or 1 and no
            // downsampling is applied.
            options.inSampleSize = (widthSampleSize > 1 || heightSampleSize > 1) ? Math.max(widthSampleSize, heightSampleSize) : 1;
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            // A null result from the decoder becomes an exception, so execute calls onError
            // instead of delivering null to onSuccess.
            if (bitmap == null) throw new RuntimeException("Failed to decode stream.");
            return bitmap;
        }

        @Override
        public Bitmap decode(HttpResponse response) {
            if (targetWidth != 0 && targetHeight != 0) {
                return decodeSampled(response.inputStream);
            } else {
                // decodeStream may return null for unreadable data; in that case onSuccess
                // receives null.
                return BitmapFactory.decodeStream(response.inputStream);
            }
        }
    }

    //解码文本字符串
    public static abstract class StringTask extends ContentLoader<String> {
        @Override
        public String decode(HttpResponse response) {
            // A null from readText and any other failure are both turned into
            // RuntimeException("failure"), so onError always receives the message "failure".
            try {
                String text = readText(response.inputStream);
                if (text == null) throw new RuntimeException("failure");
                return text;
            } catch (Exception e) {
                throw new RuntimeException("failure");
            }
        }
    }

    //未曾解码
    public static abstract class IdentityTask extends ContentLoader<HttpResponse> {
        @Override
        public HttpResponse decode(HttpResponse response) {
            // The body stream is left unread, so onSuccess receives the response as it arrived.
            return response;
        }
    }

    /**
     * 下载任务
     */
    public static abstract class DownloadTask extends ContentLoader<String> {
        /**
         * Held weakly so the task does not keep the context alive; if it has been collected,
         * saveToDownloads returns null.
         */
        private WeakReference<Context> contextRef;
        private String targetDir;
        private String fileName;

        public DownloadTask(Context context, String targetDir, String fileName) {
            this.contextRef = new WeakReference<>(context);
            this.targetDir = targetDir;
            this.fileName = fileName;
        }

        @RequiresApi(api = Build.VERSION_CODES.Q)
        private String saveToDownloads(HttpResponse response) {
            // A null return makes execute post onSuccess(null) rather than onError.
            if (response == null || response.inputStream == null || contextRef.get() == null)
                return null;
            final long total = response.contentLength;
            final long[] current = {0};
            // The deduplicated name is written back into the fileName field, so running the same
            // task again starts from that name.
            Context context = contextRef.get();
            //在下载目录中取一个不重名的文件名
            fileName = uniqueName(Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/",
                    fileName, 0);
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Downloads.DISPLAY_NAME, fileName);
            values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/");
            // IS_PENDING set to 1 keeps the entry hidden from other apps until the copy finishes
            // and it is cleared below.
            values.put(MediaStore.Downloads.IS_PENDING, 1);
            Uri external = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
            Uri imageUri = resolver.insert(external, values);
            OutputStream outputStream = null;
            BufferedOutputStream bufferedOutputStream = null;
            String path = null;
            try {
                outputStream = resolver.openOutputStream(imageUri);
                if (outputStream != null) {
                    bufferedOutputStream = new BufferedOutputStream(outputStream);
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = response.inputStream.read(buffer)) != -1) {
                        bufferedOutputStream.write(buffer, 0, len);
                        // Flushing after each 1024-byte chunk pushes the data through before its
                        // progress update is posted.
                        bufferedOutputStream.flush();
                        current[0] += len;
                        final long finalCurrent = current[0];
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // For example, 512 of 2048 bytes gives 25.0; a total of 0 makes
                                // the float division yield Infinity or NaN.
                                onProgress(finalCurrent * 100F / total, total);
                            }
                        });
                    }
                    values.clear();
                    values.put(MediaStore.Downloads.IS_PENDING, 0);
                    resolver.update(imageUri, values, null, null);
                    // The returned path is relative to shared storage (Download/<package>/<name>),
                    // unlike the absolute path from saveToFile.
                    path = Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/" + fileName;
                    return path;
                }
            } catch (Exception e) {
                // Deleting the row on failure keeps a partly written pending entry from remaining
                // in Downloads.
                resolver.delete(imageUri, null, null);
                e.printStackTrace();
                return null;
            } finally {
                // Runs on every exit path, so the response stream and both output streams are
                // closed whether the copy succeeded or failed.
                if (response.inputStream != null) {
                    try {
                        response.inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (bufferedOutputStream != null) {
                    try {
                        bufferedOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reached only when openOutputStream returned null; path is still null at this point.
            return path;
        }

        /**
         * Writes to targetDir/fileName, replacing any file with that name, and returns the
         * absolute path, or null after logging any failure.
         */
        private String saveToFile(HttpResponse response) {
            InputStream is = null;
            FileOutputStream fos = null;
            String path = null;
            byte[] buffer = new byte[8192];
            int len;
            try {
                is = response.inputStream;
                final long total = response.contentLength;
                long current = 0;
                File dir = new File(targetDir);
                if (!dir.exists()) {
                    // The result of mkdirs is ignored; if the directory cannot be created, opening
                    // the file throws and the method returns null.
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                fos = new FileOutputStream(file);
                while ((len = is.read(buffer)) != -1) {
                    current = current + len;
                    final long finalCurrent = current;
                    fos.write(buffer, 0, len);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onProgress(finalCurrent * 100F / total, total);
                        }
                    });
                }
                fos.flush();
                return file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
            return path;
        }

        @Override
        public String decode(HttpResponse response) {
            String path;
            // On API 29 (Q) and later the file goes through MediaStore into shared Downloads;
            // earlier versions write straight to targetDir.
            if (Build.VERSION.SDK_INT >= 29) {
                path = saveToDownloads(response);
            } else {
                path = saveToFile(response);
            }
            return path;
        }

        /**
         * Checks the plain name first (i = 0) and recurses with i + 1 while MediaStore already has
         * a row with the same relative path and display name. Each candidate is built from the
         * original fileName, so if "a.txt" and "a(1).txt" exist the result is "a(2).txt", not
         * "a(1)(2).txt".
         */
        public String uniqueName(String relativePath, String fileName, int i) {
            String name = fileName;
            if (i > 0) {
                // "(i)" is inserted before the last dot, or appended when there is no dot. "a.txt"
                // becomes "a(1).txt", "a.tar.gz" becomes "a.tar(1).gz" and "README" becomes "README(1)".
                int dot = fileName.lastIndexOf(".");
                if (dot != -1) {
                    name = fileName.substring(0, dot) + "(" + i + ")" + fileName.substring(dot);
                } else {
                    name = fileName + "(" + i + ")";
                }
            }
            ContentResolver resolver = contextRef.get().getContentResolver();
            Cursor cursor = resolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, new String[]{
                            MediaStore.Downloads._ID,
                            MediaStore.Downloads.RELATIVE_PATH,
                            MediaStore.Downloads.DISPLAY_NAME,
                            MediaStore.Downloads.MIME_TYPE
                    }, MediaStore.Downloads.RELATIVE_PATH + " =? and " + MediaStore.Downloads.DISPLAY_NAME + " =?",
                    new String[]{relativePath, name},
                    null);
            boolean exists = false;
            if (cursor != null) {
                // moveToNext returns true when at least one matching row exists; the cursor is
                // closed right after the check.
                exists = cursor.moveToNext();
                cursor.close();
            }
            if (exists) {
                return uniqueName(relativePath, fileName, i + 1);
            } else {
                return name;
            }
        }
    }
}
