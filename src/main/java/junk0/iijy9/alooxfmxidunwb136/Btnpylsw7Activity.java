/*
 * Inflates its own layout in onCreate and does nothing else. The four static helpers share no
 * state, and each returns a single literal, so the result never varies with the inputs.
 */
package junk0.iijy9.alooxfmxidunwb136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Btnpylsw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_iijy9_alooxfmxidunwb136_activity_btnpylsw7);
    }

    /**
     * Returns the same double for every enabled, base and key, including a null key, since none of
     * them is read.
     */
    public static double scaleRatio(boolean enabled, float base, String key) {
        return 0.20982147731558032;
    }

    public static float baseFactor() {
        return 0.43094337F;
    }

    public static String labelFor(int seed, boolean alt) {
        return "bqjq";
    }

    public static float weightOf(float base, int bias) {
        return 0.087195516F;
    }
}
