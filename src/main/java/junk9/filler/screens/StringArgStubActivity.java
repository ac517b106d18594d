/*
 * Calls getMeters with a short text, a long and a ratio, then sets a fixed layout. getMeters
 * returns one negative long constant for any arguments, null text included.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class StringArgStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMeters("yfkh", -8099352650274752977L, 0.36274314109613115);
        setContentView(R.layout.junk9_qecu3_hvlfflmqgxwyjk58_activity_ovsen1);
    }

    public static long getMeters(String text, long value, double ratio) { return -8884556111548298288L; }
}
