/*
 * Builds QR bitmaps with ZXing. createQrBitmap encodes text into an 800 by 800 black-and-white
 * matrix. createQrBitmapWithLogo draws a logo over the centre of a mutable copy of that bitmap.
 */
package qrcodeutil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a QR code for a text, optionally with a logo in its centre (a fifth of its width; the
 * high error correction level keeps such a code readable). Empty text gives null.
 */
public class QrCodeUtils {

    /**
     * Requested edge length in pixels, passed as both width and height.
     */
    private static final int SIZE = 800;

    public static Bitmap createQrBitmap(String content) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets non-ASCII text such as Chinese be encoded. MARGIN 1 keeps a one-module quiet
        // zone instead of ZXing's wider default.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major layout puts the pixel at (x, y) at index y * width + x. For
                    // example, x 3 and y 2 on an 800-wide matrix is index 1603.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // Text that ZXing cannot encode, for example text too long for any QR version, yields
            // null like empty text does.
            return null;
        }
    }

    public static Bitmap createQrBitmapWithLogo(String content, Bitmap logo) {
        Bitmap qr = createQrBitmap(content);
        // A null logo returns the plain code, and a null code passes straight through as null.
        if (qr == null || logo == null) {
            return qr;
        }
        // The bitmap built from the pixel array is immutable, so it is copied as mutable before a
        // Canvas draws on it.
        Bitmap result = qr.copy(Bitmap.Config.ARGB_8888, true);
        // With the 800-pixel code the logo square is 160 pixels, placed at left and top (800 -
        // 160) / 2 = 320.
        int logoSize = result.getWidth() / 5;
        int left = (result.getWidth() - logoSize) / 2;
        int top = (result.getHeight() - logoSize) / 2;
        // A null source rect scales the whole logo into the square, stretching it when it is not
        // square.
        new Canvas(result).drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
        return result;
    }
}
