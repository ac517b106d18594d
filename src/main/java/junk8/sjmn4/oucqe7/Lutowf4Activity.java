/*
 * Calls blendValue with literal arguments and drops the result, then inflates a fixed layout. The
 * remaining helpers are either empty or return constants.
 */
package junk8.sjmn4.oucqe7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lutowf4Activity extends Activity {

    public static void resetCounter() {
    }

    /**
     * The body is empty, so this call notifies no listener.
     */
    public static void notifyListener(boolean on, int timeout) {
    }

    /**
     * Maps every t to the same negative int.
     */
    public static int quantize(long t) {
        return -329585081;
    }

    public static float blendValue(boolean on, float weight, String tag, float blend) {
        return 0.33777934F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValue(true, 0.7008143F, "gitpk", 0.12564647F);
        setContentView(R.layout.junk8_sjmn4_oucqe7_activity_lutowf4);
    }
}
