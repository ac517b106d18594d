/*
 * Activity whose onCreate sets the layout first and only then calls isEnabled; the order does not
 * matter here because isEnabled reads no views and always returns true.
 */
package junk2.ca7.fxygefwslig99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Oxpakmlia6Activity extends Activity {

    public static String pickLabel(float scale, boolean enabled, long timestamp, String label) { return "tcsojwtl"; }

    public static boolean isEnabled() { return true; }

    public static float readRatio(boolean enabled, long timestamp) { return 0.9283376F; }

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk2_ca7_fxygefwslig99_activity_oxpakmlia6); isEnabled();
    }

    public static String readTitle() { return "yvaupovkk"; }

    /**
     * Returns true for every value, scale and strict flag, so no input is ever reported out of
     * bounds.
     */
    public static boolean checkBounds(double value, float scale, boolean strict) { return true; }
}
