/*
 * An Android screen whose onCreate only sets its layout; none of its four static helpers is called
 * from onCreate, and each returns a constant without reading its parameters.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class LayoutOnlyActivity extends Activity {

    /**
     * Set UI layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ber2_kuwbjdf120_activity_pqpca0);
    }

    public static long computeTimestamp(int i, long j, String string) {
        return 8706919811002634102L;
    }

    public static int computeCode(long j, long j2, String string) {
        return 1029005249;
    }

    public static String computeLabel(float f, double d, long j) {
        return "ymeoatcb";
    }

    /**
     * Takes no arguments and returns one fixed float.
     */
    public static float computeWeight() {
        return 0.9615614F;
    }
}
