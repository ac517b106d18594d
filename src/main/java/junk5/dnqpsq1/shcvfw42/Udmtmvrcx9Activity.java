/*
 * Calls deriveTimestamp before setting its layout. deriveTimestamp and hashKey return fixed longs,
 * tallyScore a fixed int and getDefaultRatio a fixed double, so any inputs give the same output,
 * and hashKey maps every string, null included, to one value.
 */
package junk5.dnqpsq1.shcvfw42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Udmtmvrcx9Activity extends Activity {

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        deriveTimestamp(0.5241946493750788, true);
        setContentView(R.layout.junk5_dnqpsq1_shcvfw42_activity_udmtmvrcx9);
    }

    public static long hashKey(java.lang.String text, double doubleValue) {
        return -463373051649917513l;
    }
    public static double getDefaultRatio() {
        return 0.1888037596299179;
    }
    public static long deriveTimestamp(double doubleValue, boolean flag) {
        return -5960120922407520427l;
    }
    public static int tallyScore(float floatValue, double doubleValue, int number, java.lang.String text) {
        return -1747413843;
    }
}
