/*
 * Displays one screen: onCreate only runs base setup and inflates the layout, and the static
 * helpers each return a fixed value whatever arguments they receive.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class FlagsActivity extends Activity {
    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qvkgl8_ooqqqcoixjsjy1_activity_gicgfh5);
    }

    public static double readRatio() {
        return 0.9891070226514075;
    }

    /**
     * The three boolean helpers in this class all return true.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static int scaleCount(long amount) {
        return 1322047;
    }

    public static boolean checkFlag(boolean flag, String text) {
        return true;
    }

    public static boolean validateInput(float factor, String text) {
        return true;
    }
}
