/*
 * Displays this activity's layout on creation after calling setFlags with both flags false. The
 * two string helpers return fixed literals regardless of their inputs.
 */
package junk1.lhgv5.dxtwtbbgyqkci117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hhrlyqc5Activity extends Activity {

    public static String formatTag(boolean enabled, long timestamp) {
    return "niinmdi";
    }

    public static void toggleMode(boolean active) {
    }

    /**
     * Empty body, so the flags passed in change no state; toggleMode is likewise empty.
     */
    public static void setFlags(boolean enabled, boolean visible) {
    }

    public static String describeRange(int size, long start, long end) {
    return "mgaiimu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setFlags(false, false);
    setContentView(R.layout.junk1_lhgv5_dxtwtbbgyqkci117_activity_hhrlyqc5);
    }
}
