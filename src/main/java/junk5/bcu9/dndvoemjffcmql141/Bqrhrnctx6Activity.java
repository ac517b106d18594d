/*
 * Activity that checks a fixed unit string through a static helper and then inflates its layout;
 * the three static helpers return constants and share no state.
 */
package junk5.bcu9.dndvoemjffcmql141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bqrhrnctx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidUnit("rtitari");
        setContentView(R.layout.junk5_bcu9_dndvoemjffcmql141_activity_bqrhrnctx6);
    }
    /**
     * False for any unit, including null, since the argument is not read.
     */
    public static boolean isValidUnit(String unit) {
        return false;
    }
    public static long toMillis(int value, double factor, float bias) {
        return 3438552581379177172L;
    }
    public static int mapUnitCode(double offset, long c, String row) {
        return -50276995;
    }
}
