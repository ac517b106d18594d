/*
 * On creation calls applyShift, whose body is empty, and then inflates a layout.
 */
package junk4.amd3.gblijubrhkol8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fkvgsoq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyShift(1821893299, 0.9949619720902934, -1521652842);
        setContentView(R.layout.junk4_amd3_gblijubrhkol8_activity_fkvgsoq4);
    }

    /**
     * With no body, any arguments, including NaN or extreme ints, leave all state unchanged.
     */
    public static void applyShift(int first, double factor, int second) {
    }
}
