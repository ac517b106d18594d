/*
 * Calls computeThumbGrid with fixed arguments before setting its layout. The five helpers keep no
 * state and each returns a constant, so none depends on another's result.
 */
package junk5.vwbqgp0.emtfq44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Spwmmdpbe6Activity extends Activity {
    public static boolean isThumbCached(double sharpness, String source, long priority) {
        return false;
    }

    public static int getThumbSize(long capacity) {
        return -784451650;
    }

    /**
     * No arithmetic runs on columns, spacing, index or aspect, so the large or negative values
     * passed from onCreate cannot overflow anything. The result is fixed.
     */
    public static int computeThumbGrid(int columns, int spacing, long index, double aspect) {
        return -1006341470;
    }

    public static int getThumbQuality(String type, int index, float ratio) {
        return -371888488;
    }

    public static int pickThumbSource(boolean remote, boolean raw, float fallback) {
        return 1881956769;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeThumbGrid(1881361597, -2132041217, 237850230995558436L, 0.5709960421009529);
        setContentView(R.layout.junk5_vwbqgp0_emtfq44_activity_spwmmdpbe6);
    }
}
