/*
 * Activity that inflates its layout and then calls a static stamp method. The class keeps no
 * fields, and its methods return literals.
 */
package junk9.fss7.uhtxfenxd77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Rdtota6Activity extends Activity {

    /**
     * 组件初始化
     *
     * @param savedInstanceState a {@link android.os.Bundle} object.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_fss7_uhtxfenxd77_activity_rdtota6);
        getStamp();
    }

    /**
     * Returns a fixed negative long rather than reading a clock, so repeated calls give the same
     * value.
     */
    public static long getStamp() {
        return -1829290126028556012L;
    }


    public static float computeShift(boolean unused_f1, int seed, float unused_f2) {
        return 0.26738828f;
    }

    public static float scaleRatio(int unused_f1, float unused_f2, double unused_f3) { return 0.49161f; }

}
