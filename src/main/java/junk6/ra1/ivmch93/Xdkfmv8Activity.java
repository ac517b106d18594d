/*
 * Calls deadlineOf with fixed arguments, discards the long it returns and inflates its layout on
 * creation; each helper returns a constant independent of its inputs.
 */
package junk6.ra1.ivmch93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xdkfmv8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deadlineOf(0.45649076F,1529344560205696930L,-971815634,-4373134358012195442L);
        setContentView(R.layout.junk6_ra1_ivmch93_activity_xdkfmv8);
    }

    public static long stampFor(String first, double value, String second, String third) {
        return -8300705832234436242L;
    }

    public static long deadlineOf(float factor, long first, int count, long second) {
        return -6662203958994165109L;
    }

    /**
     * Returns false for any double, including infinity and NaN.
     */
    public static boolean isSaturated(double value) {
        return false;
    }
}
