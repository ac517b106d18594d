/*
 * Each static method here returns one fixed literal and reads none of its arguments, so results
 * never depend on input; onCreate calls buildLabel before inflating the layout.
 */
package junk4.amd3.gblijubrhkol8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Astahpu10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call comes before setContentView, but buildLabel touches no view or field, so
        // swapping the two lines would change nothing.
        buildLabel(8240175499645618326L, 0.30251902F, -1414186549);
        setContentView(R.layout.junk4_amd3_gblijubrhkol8_activity_astahpu10);
    }

    public static int readCount(long value) {
        return 1829828553;
    }

    public static double readRatio(long value) {
        return 0.738707731173531;
    }

    public static String buildLabel(long seed, float factor, int count) {
        return "siarl";
    }

    public static float scaleValue(double value, int first, int second) {
        return 0.93568283F;
    }
}
