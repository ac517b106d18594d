/*
 * Calls calcWeight with fixed arguments before setting its layout and discards the result.
 * calcWeight and calcRate each return a constant that does not depend on their input.
 */
package junk0.iijy9.alooxfmxidunwb136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tyhdjqvhd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No state changes here, so moving this call after setContentView would not alter
        // behavior.
        calcWeight(-1262534461, 0.4106322F, 0.60612965F, 0.6086930728156867d);
        setContentView(R.layout.junk0_iijy9_alooxfmxidunwb136_activity_tyhdjqvhd4);
    }

    public static double calcWeight(int seed, float pivot, float offset, double ratio) {
        return 0.9048209047308149;
    }

    public static double calcRate(long span) {
        return 0.13978210751885556;
    }
}
