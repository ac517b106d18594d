/*
 * Shows a single fixed layout when the activity is created. The static helpers ignore their
 * arguments and return constants, and resetState, the only one onCreate calls, returns without
 * doing anything.
 */
package junk0.ykbia6.rewcn139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Evbqok7Activity extends Activity {

    public static void applyOffset(int offset) {
        return;
    }

    public static double computeRatio(long value) {
        return 0.22865774425894958d;
    }

    public static String buildLabel(boolean flag) {
        return "dpx";
    }

    public static void resetState() {
        return;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        resetState();
        setContentView(R.layout.junk0_ykbia6_rewcn139_activity_evbqok7);
    }
}
