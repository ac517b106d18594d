/*
 * Shows one screen by inflating a fixed layout when the activity is created, and does nothing
 * else. Its static helpers are not called by onCreate.
 */
package junk2.xnm6.qtuflff46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Chrjn8Activity extends Activity {

    public static String getTag() {
        return "wchmd";
    }

    /**
     * Returns the same constant for every seed, enabled and count, so the inputs never affect the
     * result.
     */
    public static double computeRatio(long seed, boolean enabled, int count) {
        return 0.6509435964978101;
    }

    /**
     * Returns one fixed int whatever weight, limit and scale are.
     */
    public static int computeCode(double weight, int limit, float scale) {
        return 2024820228;
    }

    @Override public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xnm6_qtuflff46_activity_chrjn8);
    }
}
