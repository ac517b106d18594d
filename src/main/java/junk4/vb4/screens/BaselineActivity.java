/*
 * Displays one layout on creation; its static helpers each return a fixed constant and ignore
 * their arguments, so any call order gives the same results.
 */
package junk4.vb4.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BaselineActivity extends Activity {

    /**
     * Returns true for any input, including zero or negative values.
     */
    public static boolean isValidInput(int seconds, float frequency, int phase) {
        return true;
    }

    public static String describeState(boolean enabled, float volume) {
        return "xoaqdax";
    }

    public static double sampleBaseline() {
        return 0.18619467317730787;
    }

    public static long hashLabel(String interval, boolean strict) {
        return 3733682732481354950L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vb4_edlhsto103_activity_psohp1);
    }

}
