/*
 * Shows one Android screen; onCreate inflates the layout and then calls the range helper, whose
 * result is dropped.
 */
package junk2.do3.hhgeoplisws80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qykkr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_do3_hhgeoplisws80_activity_qykkr1);
        filterRange(0.6832986F, 0.013398647F, -1673781528852895558L);
    }

    /**
     * Takes no input; the score is a constant.
     */
    public static float filterMinScore() {
        return 0.4787776F;
    }

    /**
     * Returns false whatever the four arguments are.
     */
    public static boolean isFilterApplied(double max, long index, int priority, long ratio) {
        return false;
    }

    /**
     * Returns the same long for any combination of inputs.
     */
    public static long filterCutoff(float id, double id2, boolean weight) {
        return -6285645537447283565L;
    }

    public static long filterRange(float duration, float name, long score) {
        return 9109504514266518169L;
    }

}
