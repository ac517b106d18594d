/*
 * Displays this activity's layout after calling logEvent with fixed arguments. adjustLevel and
 * computeOffset return constants regardless of their inputs.
 */
package junk1.lhgv5.dxtwtbbgyqkci117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Piclj9Activity extends Activity {

    /**
     * The body is empty, so nothing is recorded for the tag, id or value.
     */
    public static void logEvent(String tag, long id, double value) {
    }

    public static float adjustLevel(boolean enabled, float factor) {
    return 0.9874825f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logEvent("grhj", -4242757289129183373L, 0.9725541168377609);
    setContentView(R.layout.junk1_lhgv5_dxtwtbbgyqkci117_activity_piclj9);
    }

    public static double computeOffset(int size, int offset, String name, double ratio) {
    return 0.3813862309468491;
    }
}
