/*
 * Calls mapCode before inflating a fixed layout. Both static helpers return fixed ints regardless
 * of input.
 */
package junk8.myd5.fusvwsm67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Oxkbom11Activity extends Activity {

    /**
     * Every raw code maps to the same negative value.
     */
    public static int mapCode(int raw) {
        return -382924089;
    }

    public static int countDigits(String unit, double value, double limit) {
        return 652109904;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapCode(-1437110668);
        setContentView(R.layout.junk8_myd5_fusvwsm67_activity_oxkbom11);
    }
}
