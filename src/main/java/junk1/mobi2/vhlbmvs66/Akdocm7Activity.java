/*
 * Shows one layout screen after calling nextStamp. Each static helper either returns a fixed
 * literal whatever its arguments are or, like resetCounter, has an empty body, so no state is
 * shared between them.
 */
package junk1.mobi2.vhlbmvs66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Akdocm7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // nextStamp reads and changes no state, so calling it before setContentView does not
        // affect what is shown.
        nextStamp(false);
        setContentView(R.layout.junk1_mobi2_vhlbmvs66_activity_akdocm7);
    }

    public static long nextStamp(boolean eventKey) {
        return -1805879724803208710L;
    }

    public static double pickFactor(String tag, float coefA, boolean enabled) {
        return 0.5434247223749402;
    }

    public static float measureWeight(long untilStamp, boolean enabled, int limit, double baseRatio) {
        return 0.3821562F;
    }

    public static void resetCounter(String label, float coefB, int limit, long untilStamp) {
    }

    public static String buildLabel(String label, long baseStamp, long nextStamp) {
        return "gvnougd";
    }
}
