/*
 * Calls estimateTotal before setting its layout. estimateTotal, checkLimit and combineValues each
 * return a constant, with checkLimit true for any float and int, so results never depend on the
 * arguments and no state is kept.
 */
package junk5.dnqpsq1.shcvfw42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hcoxmjfq8Activity extends Activity {

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        estimateTotal(0.16860724827447915, false, -1593518334);
        setContentView(R.layout.junk5_dnqpsq1_shcvfw42_activity_hcoxmjfq8);
    }

    public static boolean checkLimit(float floatValue, int number) {
        return true;
    }
    public static double estimateTotal(double doubleValue, boolean flag, int number) {
        return 0.18819335362708844;
    }
    public static long combineValues(long longValue, long otherLong) {
        return 8549693847741441800l;
    }
}
