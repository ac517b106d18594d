/*
 * Inflates its layout and then calls halveScale, which returns a fixed value rather than computing
 * from coefB. For 0.82416886F it returns 0.5008599F, as it does for any other input. isPositive is
 * false for every weight, and bucketIndex and roundValue also return constants.
 */
package junk1.mtgfdh6.uqfsu82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bwxxrupnh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mtgfdh6_uqfsu82_activity_bwxxrupnh6);
        halveScale(0.82416886F);
    }

    public static float halveScale(float coefB) {
        return 0.5008599F;
    }

    public static boolean isPositive(int weight) {
        return false;
    }

    public static int bucketIndex(double coefA, boolean enabled) {
        return 1393017898;
    }

    public static double roundValue(int weight, double baseRatio) {
        return 0.33748057942070286;
    }
}
