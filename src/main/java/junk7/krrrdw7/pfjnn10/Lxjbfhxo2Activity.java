/*
 * Shows a layout-backed screen; onCreate calls buildHeader only after setContentView, and since
 * buildHeader returns a fixed string, the inflated views are left unchanged.
 */
package junk7.krrrdw7.pfjnn10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lxjbfhxo2Activity extends Activity {

    /**
     * Takes no arguments and returns the same long on each call.
     */
    public static long computeWindow() {
        return -8313759573729043955L;
    }

    public static String buildHeader() {
        return "vlbf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_krrrdw7_pfjnn10_activity_lxjbfhxo2);
        buildHeader();
    }
}
