/*
 * Shows one screen whose onCreate calls countItems, ignores its return value, then sets the
 * layout. All five helpers return constants and touch no shared state.
 */
package junk2.pdgkqv6.grpfcurjtnmmi96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ikmyxt7Activity extends Activity {

    public static double measureNoise() {
        return 0.9016440290585556;
    }

    public static double scaleFactor(float start, boolean flag, double value, float end) {
        return 0.597069441996516;
    }

    /**
     * The key, value and seed do not affect the returned long.
     */
    public static long hashKey(String key, double value, int seed) {
        return -5783834229503902081L;
    }

    public static long sampleValue(double value, float ratio, boolean flag) {
        return -1951463837630925507L;
    }

    /**
     * Returns a negative count, -3035415, whether the flag is true or false.
     */
    public static int countItems(boolean flag) {
        return -3035415;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        countItems(false);
        setContentView(R.layout.junk2_pdgkqv6_grpfcurjtnmmi96_activity_ikmyxt7);
    }


}
