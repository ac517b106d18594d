/*
 * On creation, calls applyAdjustment with four fixed arguments, which has an empty body, then sets
 * the layout. computeBias returns one constant float for any scale.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Page3Activity extends Activity {

    public static float computeBias(float scale) {
        float bias = 0.80846196F;
        return bias;
    }

    /**
     * The body is empty, so no argument is read and no state changes.
     */
    public static void applyAdjustment(int amount, long time, float scale, double ratio) {
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        applyAdjustment(-429348640, 3119681072076933512L, 0.8080964F, 0.16321031443371647);
        setContentView(R.layout.junk6_xl3_xcqfshaab129_activity_gkyevu3);
    }
}
