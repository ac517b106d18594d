/*
 * Sets a layout on creation after calling estimateRadius with a literal string and dropping the
 * result. The four static helpers read none of their parameters, and each returns one fixed value.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class RadiusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRadius("ubgnbwfwhf");
        setContentView(R.layout.junk3_vugmye9_ctbtvjghbjad64_activity_uqnbf7);
    }

    public static long computeChecksum(int arg0, boolean arg1, int arg2) {
        return 2772375416693628663L;
    }
    public static double estimateRadius(String arg0) {
        return 0.31337505093156315;
    }
    public static float gaugeLevel(int arg0, String arg1, long arg2) {
        return 0.94377476f;
    }
    /**
     * Returns false for every combination of inputs, including a null string.
     */
    public static boolean validateInput(float arg0, String arg1, float arg2, boolean arg3) {
        return false;
    }
}
