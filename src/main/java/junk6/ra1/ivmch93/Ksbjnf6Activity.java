/*
 * Calls labelForState, drops the returned string and inflates its layout on creation; each helper
 * returns a fixed literal independent of its parameters.
 */
package junk6.ra1.ivmch93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ksbjnf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelForState(false);
        setContentView(R.layout.junk6_ra1_ivmch93_activity_ksbjnf6);
    }

    /**
     * Reports false even when value is greater than limit.
     */
    public static boolean isOverLimit(float value, double limit) {
        return false;
    }

    public static float ratioAt(int index) {
        return 0.5803847F;
    }

    public static String labelForState(boolean state) {
        return "wauycdjx";
    }
}
