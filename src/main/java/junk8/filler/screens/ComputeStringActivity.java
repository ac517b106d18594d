/*
 * An Android screen that sets its layout on creation and then calls computeString with fixed
 * arguments; every static helper returns a constant and leaves its parameters unread.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ComputeStringActivity extends Activity {

    /**
     * Set UI layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_xamr1_odgwhcbbvxsejm110_activity_atqjtltb0);
        computeString("tripco", false, false, "cauhocvq");
    }

    public static long computeLong() {
        return 3100818417485042962L;
    }

    public static String computeString(String string, boolean z, boolean z2, String string2) {
        return "igfrtvhq";
    }

    public static int computeInt(double d) {
        return -1961187427;
    }

    /**
     * Yields the same int whichever flags, int or float are passed, so callers cannot tell inputs
     * apart by the result.
     */
    public static int computeIntFromFlags(boolean z, int i, float f, boolean z2) {
        return 1292671784;
    }
}
