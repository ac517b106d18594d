/*
 * Builds its screen from one fixed layout after calling getRatio. The static helpers return fixed
 * strings, a fixed int or a fixed double, and each label method gives the same string for every
 * flag, index, text or long.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class MixedStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk9_qecu3_hvlfflmqgxwyjk58_activity_cxhevjjmq4);
    }

    public static String getHeight() { return "rtkbon"; }
    public static double getRatio() { return 0.8148589681776092; }
    public static int getMeters() { return 594115085; }
    public static String getFlagLabel(boolean flag, long value) { return "vnelcm"; }
    public static String getEntryLabel(int index, String text, long value) { return "oyyhcbkutf"; }
}
