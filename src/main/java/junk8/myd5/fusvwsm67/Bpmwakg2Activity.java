/*
 * Displays a fixed layout. The static checks return constants whatever their arguments, and
 * onCreate calls checkTimeout before inflating the layout.
 */
package junk8.myd5.fusvwsm67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bpmwakg2Activity extends Activity {

    /**
     * Returns true for any arguments, including a null unit, since none are read.
     */
    public static boolean accept(String unit, float scale, int limit) {
        return true;
    }

    public static boolean isValid(double raw, String unit, boolean calibrated) {
        return true;
    }

    public static void clear() {
    }

    public static boolean checkTimeout(long timestamp) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkTimeout(7285936311050207145L);
        setContentView(R.layout.junk8_myd5_fusvwsm67_activity_bpmwakg2);
    }
}
