/*
 * Checks whether sharing is allowed on creation, discards the answer, and shows one layout; the
 * five helpers return constants and none reads its arguments or keeps state.
 */
package junk4.xl7.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ShareActivity extends Activity {

    public static String buildShareLabel(float scale, String path, int index) {
        return "udm";
    }

    /**
     * Returns false for every input, so no combination of flag, timestamp, label or age permits
     * sharing.
     */
    public static boolean canShare(boolean enabled, long timestamp, String label, int age) {
        return false;
    }

    public static double scaleShareRatio(float rating) {
        return 0.10132787075520988;
    }

    public static float shareWeight(float price, String filename) {
        return 0.27789176F;
    }

    public static long shareTimestamp(double satellite, boolean hardware, float yaw, long pitch) {
        return -5887313032029674327L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        canShare(true, 4524078741466304671L, "yck", 2121455081);
        setContentView(R.layout.junk4_xl7_dhlcxxoiegoihb35_activity_gxafx6);
    }

}
