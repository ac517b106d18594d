/*
 * Displays a layout-backed screen; onCreate calls isReady before setContentView, and the four
 * static helpers return fixed strings, a fixed boolean or a fixed double without reading their
 * parameters.
 */
package junk7.kai5.aeftvddaepvxje106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xandi6Activity extends Activity {

    public static String buildPrefix(int index, long base) {
        return "epavvpjxlm";
    }

    /**
     * Reports true for any value and scale, so no input makes it false.
     */
    public static boolean isReady(double value, float scale) {
        return true;
    }

    public static String buildSuffix(int index, boolean flag, boolean other) {
        return "wpswd";
    }

    public static double computeShare(float scale) {
        return 0.27120304893162617;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.4900497319319743, 0.6114745f);
        setContentView(R.layout.junk7_kai5_aeftvddaepvxje106_activity_xandi6);

    }
}
