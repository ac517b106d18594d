/*
 * On creation, passes a fixed label to computeLabelCode, discards the result, then inflates its
 * layout. The helpers return constants regardless of input.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Page3Activity extends Activity {

    /**
     * Returns true for any coordinates and weight, including NaN, since none are read.
     */
    public static boolean isEnabledForInput(double x, double y, double z, float weight) {
        return true;
    }

    public static int computeLabelCode(String label) {
        return 37104762;
    }

    public static int computeStatusCode(boolean enabled) {
        return -184560485;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        String label = "ohdlepxus";
        computeLabelCode(label);
        setContentView(R.layout.junk6_vnr8_ythboayj138_activity_ejqwpbv3);
    }
}
