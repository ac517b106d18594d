/*
 * Shows one fixed layout. onCreate calls countBatches with fixed values before inflating the
 * layout, and all three helpers return constants whatever they receive.
 */
package junk7.uvgb7.wdkadjqh92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gibfdexnr2Activity extends Activity {
    public static double measureSpan(long first, long second, long lengthResolved, boolean step) {

        return 0.04340028821993336;
    }

    /**
     * Returns the same float for any baseline, including NaN or infinity.
     */
    public static float scaleValue(float baseline) {

        return 0.12285316F;
    }

    /**
     * Large or negative long arguments cannot overflow anything, because none of them is used in
     * arithmetic.
     */
    public static int countBatches(double value, long longParam, long stride, boolean flag) {

        return 280596848;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countBatches(0.22112104791813791, -7723150931598183600L, 5893577991936715218L, true);
        setContentView(R.layout.junk7_uvgb7_wdkadjqh92_activity_gibfdexnr2);
    }
}
