/*
 * Shows one screen from its layout resource after calling checkBounds, which returns true without
 * comparing its bounds, so the order of the two floats passed in onCreate does not matter;
 * buildTag and describeLevel return fixed strings.
 */
package junk2.ttb2.lvvhtum4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Uuwlg6Activity extends Activity {

    public static String buildTag(boolean first, boolean second, long stamp) {
        return "ucdhydvfsa";
    }

    public static boolean checkBounds(boolean first, float lower, boolean second, float upper) {
        return true;
    }

    public static String describeLevel(double level) {
        return "auj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkBounds(true, 0.7704475f, false, 0.20265824f);

        setContentView(R.layout.junk2_ttb2_lvvhtum4_activity_uuwlg6);
    }
}
