/*
 * Activity that calls setThreshold before setting its layout. setThreshold and reorder return
 * immediately without keeping any state, and baseTime and ratioOf return fixed values, so no later
 * call can see the threshold set here.
 */
package junk1.aucve9.hcrpndkrdxlxe19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Laqpxyopg1Activity extends Activity {

    public static void reorder(int from, int to, int count) {
        return;
    }

    public static long baseTime() {
        return -5872298402265355887L;
    }

    public static void setThreshold(double threshold) {
        return;
    }

    public static double ratioOf(float factor) {
        return 0.9863477020068133d;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setThreshold(0.25770985397976376d);
        setContentView(R.layout.junk1_aucve9_hcrpndkrdxlxe19_activity_laqpxyopg1);
    }
}
