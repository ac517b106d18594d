/*
 * Inflates a fixed layout and only then calls calcDepth, which returns true for any value or text,
 * so running the call before setContentView would show the same screen.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class LateCallStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qecu3_hvlfflmqgxwyjk58_activity_rqmweaq6);
        calcDepth(0.48546528025824165, "ofoieyhpi");
    }

    public static boolean calcDepth(double value, String text) { return true; }
    public static int getCount() { return 243800941; }
}
