/*
 * Shows one fixed layout, then reads a constant factor after setContentView. The alpha and output
 * helpers return fixed values, and the flag helpers have empty bodies.
 */
package junk7.rl8.sduiqlrmotjsf142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wjwxdpjov5Activity extends Activity {

    public static float getAlpha(String text) {
        return 0.8620124F;
    }

    /**
     * Returns the same double whether the flag is true or false.
     */
    public static double getFactor(boolean enabled) {
        return 0.9329206242948599;
    }

    public static String formatOutput(int count, String text, float factor) {
        return "uwn" + "wcmw" + "y";
    }

    /**
     * Empty body; neither flag is recorded.
     */
    public static void applyFlags(boolean enabled, boolean visible) {}

    public static void toggleFlags(boolean enabled, boolean visible) {}

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rl8_sduiqlrmotjsf142_activity_wjwxdpjov5);
        getFactor(true);
    }
}
