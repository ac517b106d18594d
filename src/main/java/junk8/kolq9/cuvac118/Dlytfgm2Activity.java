/*
 * An activity that calls computeChecksum, discards the value, and sets its layout; applyDelay and
 * getPriority are not called here.
 */
package junk8.kolq9.cuvac118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dlytfgm2Activity extends Activity {
    public static void applyDelay(double seconds) {
    }

    public static int getPriority(long time) {
        return 1685869929;
    }

    /**
     * Returns one fixed long; a, b and flag play no part.
     */
    public static long computeChecksum(float a, float b, boolean flag) {
        return 7810650094010885659L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(0.02551061F, 0.06530821F, false);
	setContentView(R.layout.junk8_kolq9_cuvac118_activity_dlytfgm2);
    }
}
