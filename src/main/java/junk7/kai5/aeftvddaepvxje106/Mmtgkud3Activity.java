/*
 * Presents a layout-backed screen; onCreate calls computeGain with a literal label, then sets the
 * content view, while the remaining static helpers return fixed results or, for applyOptions, do
 * nothing.
 */
package junk7.kai5.aeftvddaepvxje106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mmtgkud3Activity extends Activity {

    public static double computeRate(String label, float scale) {
        return 0.7145443691564528;
    }

    public static long computeSeed(double value) {
        return 8913990533536881605L;
    }

    public static void applyOptions(float scale, long base, boolean flag, long limit) {
    }

    /**
     * The label is never read, so any string, or null, yields the same float.
     */
    public static float computeGain(String label) {
        return 0.6948459f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain("ubuuutpb");
        setContentView(R.layout.junk7_kai5_aeftvddaepvxje106_activity_mmtgkud3);

    }
}
