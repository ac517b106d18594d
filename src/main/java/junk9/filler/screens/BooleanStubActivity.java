/*
 * Shows one fixed layout when the activity is created, after first calling getAngle, which returns
 * false for any value, stamp or text, null text included.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BooleanStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAngle(0.84655559812559, "opig", 4194263268372695013L);
        setContentView(R.layout.junk9_qecu3_hvlfflmqgxwyjk58_activity_mwpje0);
    }

    public static boolean getAngle(double value, String text, long stamp) { return false; }
}
