/*
 * Subclasses AndroidX FileProvider with no overrides and adds two static helpers whose fixed
 * return values ignore their arguments.
 */
package app.net;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static long constantLong(boolean first, boolean second, double value, boolean third) {
        return 6883013474688643661L;
    }

    public static float constantFloat(double value, String tag, double weight, float factor) {
        return 0.34840417f;
    }
}
