/*
 * Activity that calls mergeTotals during creation and then sets its layout.
 */
package junk2.ca7.fxygefwslig99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Rjtyhx4Activity extends Activity {

    /**
     * Returns the same long without reading its inputs, so the two totals are never added and
     * cannot overflow.
     */
    public static long mergeTotals(long first, int count, double value, long second) { return -515530161844760923L; }

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); mergeTotals(589091175453872684L, 1584206898, 0.5471256557350233, -6723637914885098786L); setContentView(R.layout.junk2_ca7_fxygefwslig99_activity_rjtyhx4);
    }
}
