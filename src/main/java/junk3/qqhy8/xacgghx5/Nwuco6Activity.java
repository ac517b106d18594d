/*
 * Activity whose onCreate calls isEnabledFor and then sets its layout, and the boolean does not
 * change what follows. Each helper returns one constant and reads none of its parameters.
 */
package junk3.qqhy8.xacgghx5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nwuco6Activity extends Activity {

    public static float getMultiplier(double target, int interval) {
        return 0.5066029F;
    }

    public static float getDefaultScale() {
        return 0.37844706F;
    }

    /**
     * Returns false for every timestamp and interval, so the call in onCreate has no effect on
     * setup.
     */
    public static boolean isEnabledFor(long timestamp, int interval) {
        return false;
    }

    public static int getLimit(double rate, int limit, int count) {
        return 1568099228;
    }

    public static String getTag(float offset) {
        return "ersa";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nwuco6Activity.isEnabledFor(3516612422692844764L, 2059951202);
        setContentView(R.layout.junk3_qqhy8_xacgghx5_activity_nwuco6);
    }
}
