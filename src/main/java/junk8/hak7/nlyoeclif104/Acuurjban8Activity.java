/*
 * An activity that sets a fixed layout and then calls toTimestamp, whose result it drops; each
 * static helper returns a constant and keeps no state.
 */
package junk8.hak7.nlyoeclif104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Acuurjban8Activity extends Activity {
    public static boolean isEnabled() {
        return true;
    }

    public static float getScaleFactor() {
        return 0.015981436F;
    }

    /**
     * Ignores value and returns the same long for every input.
     */
    public static long toTimestamp(double value) {
        return 2083692856271043060L;
    }

    public static String buildLabel(boolean enabled, double x, double y) {
        return "fpaqw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_hak7_nlyoeclif104_activity_acuurjban8);
        toTimestamp(0.7274661121140386);
    }
}
