/*
 * Creates a screen from one fixed layout; before inflating it, onCreate calls getG, which takes no
 * input and always returns the same double constant.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class DoubleStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getG();
        setContentView(R.layout.junk9_qecu3_hvlfflmqgxwyjk58_activity_agmwdhoos7);
    }

    public static double getG() {
        return 0.6309077288343805;
    }
}
