/*
 * Sets the content view from one layout, then calls a helper whose constant result is ignored.
 * Both helpers disregard their parameters.
 */
package junk4.bhcyfo5.hjuikdux122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ogksj3Activity extends Activity {
    public static String buildTag(boolean flag, String text, float factor, boolean otherFlag) {
        return "obywin";
    }

    /**
     * Both ratios are unused, so the index is identical for any pair of values, NaN included.
     */
    public static int computeIndex(double ratio, double otherRatio) {
        return 1796576338;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_bhcyfo5_hjuikdux122_activity_ogksj3);
        // Runs after the layout is set, but the helper reads and writes nothing, so its position
        // is immaterial.
        computeIndex(0.12226751826917182d, 0.5332741230016225d);
    }
}
