/*
 * Shows one Android screen whose onCreate calls a static helper, discards its result, then
 * inflates the layout; each static helper here returns a fixed value and reads none of its
 * arguments.
 */
package junk2.do3.hhgeoplisws80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mefcb10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportOffset(186470406, 1679988211);
        setContentView(R.layout.junk2_do3_hhgeoplisws80_activity_mefcb10);
    }

    public static long reportOffset(int index, int amount) {
        return -3991603582780647319L;
    }

    public static float reportRate(int id, boolean visible, int amount, int offset) {
        return 0.00613904F;
    }

    public static float reportWeight(long duration) {
        return 0.104793906F;
    }

    public static double reportThreshold(String info, String name) {
        return 0.25646748738901015;
    }

    /**
     * Reports true for every value and amount.
     */
    public static boolean isReportReady(long value, int amount) {
        return true;
    }

}
