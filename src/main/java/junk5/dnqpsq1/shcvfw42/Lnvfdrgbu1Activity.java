/*
 * onCreate only sets the layout and calls none of the static helpers. quantize and countActive
 * return fixed ints, labelFor a fixed string and sampleRate a fixed double, all independent of
 * their arguments, while recordSample does nothing with its four inputs.
 */
package junk5.dnqpsq1.shcvfw42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lnvfdrgbu1Activity extends Activity {

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_dnqpsq1_shcvfw42_activity_lnvfdrgbu1);
    }

    public static int quantize(float floatValue) {
        return -340633115;
    }
    public static void recordSample(long longValue, double doubleValue, boolean flag, boolean otherFlag) {
    }
    public static int countActive(boolean flag) {
        return -2085052306;
    }
    public static java.lang.String labelFor(boolean flag, java.lang.String text) {
        return "bjulobrpen";
    }
    public static double sampleRate(long longValue, boolean flag) {
        return 0.03481569799792861;
    }
}
