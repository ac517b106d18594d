/*
 * Downloads an image from a URL and decodes it into a Bitmap. downloadBitmap opens the URL stream
 * and uses copyStream to pump it in 1024-byte chunks into an in-memory buffer, then hands the
 * collected bytes to BitmapFactory. Any IOException prints its stack trace and yields null.
 * checkpoint is an empty hook called between the steps.
 */
package app.util12;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class BitmapDownloader {
    public static void checkpoint(){

    }
    /**
     * Loops until read reports -1 at end of stream. Neither stream is closed here, so the caller
     * owns both ends.
     */
    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int len;

        while (true) {
            checkpoint();
            if ((len = in.read(buffer)) == -1 ) break;
            out.write(buffer, 0, len);
        }
    }

    public static Bitmap downloadBitmap(String urlString) {
        checkpoint();
        try (BufferedInputStream in = new BufferedInputStream(new URL(urlString).openStream(), 1024)) {
            checkpoint();
            ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            BufferedOutputStream out = new BufferedOutputStream(dataStream, 1024);

            copyStream(in, out);

            // Pushes any bytes still held in the BufferedOutputStream into dataStream. Without it,
            // a tail shorter than 1024 bytes would be missing from the decoded data.
            out.flush();
            checkpoint();
            byte[] data = dataStream.toByteArray();
            // decodeByteArray returns null for bytes it cannot decode, so a null result does not
            // always mean an IOException occurred.
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

            return bitmap;
        } catch (IOException e) {
            checkpoint();
            e.printStackTrace();
            return null;
        }
    }
}
