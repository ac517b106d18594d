/*
 * Calls readTotal before inflating its layout; the five static helpers either return fixed
 * literals or, for logEvent, do nothing, so results never depend on arguments.
 */
package junk4.apboi6.opmjskfqnv69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Stqdbwbyt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTotal(0.3286560369461373, 0.8128300141273268);
        setContentView(R.layout.junk4_apboi6_opmjskfqnv69_activity_stqdbwbyt5);
    }

    public static boolean isActive() {
        return true;
    }

    public static long readOffset(long value) {
        return 1400265316686255448L;
    }

    /**
     * Returns the same ratio even when second is zero, because no division is performed.
     */
    public static double ratioOf(float first, float second) {
        return 0.007327778778412064;
    }

    /**
     * Empty body, so either string may be null and nothing is recorded.
     */
    public static void logEvent(double value, String first, String second, boolean flag) {
    }

    public static long readTotal(double first, double second) {
        return 557027392669527151L;
    }
}
