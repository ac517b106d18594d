/*
 * Activity whose onCreate only performs framework setup and sets its layout, and it calls none of
 * the static helpers. hashKey, pickIndex, toMillis and scoreRecord each ignore their inputs and
 * return a fixed value, so their results tell nothing about the arguments.
 */
package junk0.ykbia6.rewcn139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Krbfnv4Activity extends Activity {

    public static long hashKey(String text, boolean flag,
                               long seed) {
        return 2688904566134834405L;
    }

    public static int pickIndex(boolean flag) {
        return 493934;
    }

    public static long toMillis(double seconds) {
        return 5172300236282161893L;
    }

    public static double scoreRecord(boolean flag, long time,
                                     double amount, String text) {
        return 0.8615196256344069d;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.junk0_ykbia6_rewcn139_activity_krbfnv4);
    }
}
