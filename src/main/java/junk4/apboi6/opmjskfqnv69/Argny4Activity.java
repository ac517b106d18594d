/*
 * Inflates its layout and then calls countSteps; describeFlag, countSteps, scoreInput and readBase
 * each return a literal and read no argument, so no data passes between them.
 */
package junk4.apboi6.opmjskfqnv69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Argny4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_apboi6_opmjskfqnv69_activity_argny4);
        countSteps(-727091875092220347L, 0.8313245855563278);
    }

    /**
     * Gives the same string for true and for false, because flag is never tested.
     */
    public static String describeFlag(boolean flag) {
        return "fplhu";
    }

    public static int countSteps(long value, double ratio) {
        return -746511969;
    }

    public static float scoreInput(double value, boolean flag, long seed) {
        return 0.99540854F;
    }

    public static long readBase() {
        return 1263977358536375233L;
    }
}
