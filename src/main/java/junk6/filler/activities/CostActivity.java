/*
 * Android screen whose onCreate calls buildKey and then inflates its layout; its three static
 * helpers each return one fixed value without reading their arguments.
 */
package junk6.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class CostActivity extends Activity {

    /**
     * Gives the same result for every base, scale, index and delta, including zero or negative
     * inputs.
     */
    public static double estimateCost(long base, double scale, int index, long delta) {
        return 0.7397515510461418;
    }

    public static double measureLoad(long delay, String scope) {
        return 0.968466556374354;
    }

    public static String buildKey(long index, double active, int limit, double weight) {
        return "rlg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildKey runs before setContentView; it only returns a constant, so swapping the two
        // calls would not change what is shown.
        String buildKeyResult = buildKey(9022632735605477517L, 0.37167061422974135, 68185330, 0.8319140608963522);
        setContentView(R.layout.junk6_yaqx6_wunjgsin74_activity_rbpoyjrn3);
    }
}
