/*
 * Only inflates its layout in onCreate; onCreate calls neither static method, and each of them
 * returns a fixed value.
 */
package junk4.amd3.gblijubrhkol8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Pvnvcbg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_amd3_gblijubrhkol8_activity_pvnvcbg1);
    }

    public static double computeRatio(int count, long seed, double value) {
        return 0.9511727372204433;
    }

    /**
     * A null text is accepted, because text is never read.
     */
    public static float measureSpan(String text, long value, int count) {
        return 0.9966863F;
    }
}
