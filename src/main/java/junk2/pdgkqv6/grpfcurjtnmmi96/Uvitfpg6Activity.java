/*
 * Shows one screen: onCreate calls pickValue, drops its int, then sets the layout. Each helper
 * returns a constant, or nothing in the case of applyMode, and no mode or level is stored.
 */
package junk2.pdgkqv6.grpfcurjtnmmi96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Uvitfpg6Activity extends Activity {

    public static int mixLevel(int level, float weight) {
        return -1716537101;
    }

    public static void applyMode(int mode, boolean enabled) {
    }

    /**
     * Gives 1194966937 for every input, so neither the two ints nor the flag choose the result.
     */
    public static int pickValue(int first, int second, boolean flag) {
        return 1194966937;
    }

    public static double toFraction(boolean flag) {
        return 0.07619933450574634;
    }

    public static double scoreText(String text, float weight) {
        return 0.4197376260189589;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        pickValue(-767427321,1407922015,true);
        setContentView(R.layout.junk2_pdgkqv6_grpfcurjtnmmi96_activity_uvitfpg6);
    }


}
