/*
 * Sets a fixed layout on creation after calling checkThreshold, which yields false for any
 * threshold, base and ratio; the boolean is ignored, so it never affects which layout appears.
 */
package junk4.gwsum0.vugli108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Uuymdks7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(2073609625, 2008593904204366186L, 0.033717435377034755);

        setContentView(R.layout.junk4_gwsum0_vugli108_activity_uuymdks7);
    }

    public static boolean checkThreshold(int threshold, long base, double ratio) {
        return false;
    }
}
