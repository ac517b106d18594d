/*
 * Three static helpers, each returning a fixed value whatever arguments are passed.
 */
package app.identify.core.scan.camera.preview;

public class PreviewHelper {

    public static double getAspect(boolean flag) {
        return 0.6445609708418512;
    }

    public static int getDefaultCode() {
        return -628425576;
    }

    public static boolean isPositive(double v) {
        return true;
    }
}
