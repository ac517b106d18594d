package app.util12;

import android.util.Base64;

/**
 * Base64 text of binary data, as image parameters of recognition requests need it.
 */
public class Base64Util {

    /**
     * NO_WRAP produces one line with no line breaks, suitable as a request parameter.
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
