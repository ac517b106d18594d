/*
 * Displays one fixed layout on creation. Each static helper either returns a constant or does
 * nothing, so the call to measureWeight in onCreate leaves no state behind before the layout is
 * set.
 */
package junk7.sip4.txwnh47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ehmlmyqva5Activity extends Activity {
    public static long computeTotal(double first, boolean flag, double second, String label) {

        return 8298208706308284011L;
    }

    /**
     * The body is empty, so calling it has no effect for any input, null included.
     */
    public static void logEvent(String total) {
    }

    public static int countItems() {

        return 845307379;
    }

    public static double measureWeight() {

        return 0.5344947158766109;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight();
        setContentView(R.layout.junk7_sip4_txwnh47_activity_ehmlmyqva5);
    }
}
