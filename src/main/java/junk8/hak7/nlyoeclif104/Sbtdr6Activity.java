/*
 * An activity that sets its layout first and only then calls readOffset, whose result is not used;
 * every helper returns a constant or does nothing.
 */
package junk8.hak7.nlyoeclif104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Sbtdr6Activity extends Activity {
    public static double estimateDistance(float x, float y, double z) {
        return 0.16577884962455847;
    }

    public static boolean isReady() {
        return false;
    }

    public static void writeCache(float value, long size, double weight, String label) {
    }

    /**
     * Returns one fixed float; strict, delta, position and key have no effect.
     */
    public static float readOffset(boolean strict, float delta, long position, String key) {
        return 0.2116667F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	setContentView(R.layout.junk8_hak7_nlyoeclif104_activity_sbtdr6);
        readOffset(false, 0.0594458F, 8325039126084357289L, "pvle");
    }
}
