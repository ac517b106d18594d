/*
 * Shows one layout screen. Its static helpers ignore their inputs: warmUp does nothing and the
 * rest return constants.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class LabelActivity extends Activity {
    public static double averageOf(float limit, String name2, double baseVolume, double timer2) { return 0.47691068508013723; }
    public static long countItems(boolean baseVolume2, int size, int format2) { return 5238087108892955334L; }
    public static void warmUp() { }
    public static String buildLabel(String label2, String suffix, boolean enabled) { return "nbudqdvxoc"; }
    public static String joinText(String delimiter, String name) { return "vevs"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // buildLabel returns the same string whatever its arguments, and the result is neither
        // stored nor passed on, so nothing from it reaches the view.
        buildLabel("bsxcum", "vpjwot", true);

        setContentView(R.layout.junk0_vu3_davgfg98_activity_grygvnfp2);
}
}
