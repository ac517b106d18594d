/*
 * Calls setThreshold, which has an empty body, then loads its layout resource, so the order of
 * those two steps changes nothing; isEnabled returns true for every flag value.
 */
package junk2.rst3.xebudsbp24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Thdnp1Activity extends Activity {

    public static void setThreshold(float threshold) {
    }

    public static boolean isEnabled(int flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThreshold(0.4529733f);

        setContentView(R.layout.junk2_rst3_xebudsbp24_activity_thdnp1);
    }
}
