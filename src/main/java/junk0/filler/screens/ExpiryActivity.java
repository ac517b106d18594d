/*
 * Shows one layout screen. The static helpers return constants without reading their arguments,
 * and onCreate sets the content view before calling expiryTime.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ExpiryActivity extends Activity {
    public static int maxItems() { return -1685695330; }
    public static float gainOf(double count, int total2, int value) { return 0.6242569F; }
    public static float tintValue(String flag, boolean enabled) { return 0.8327464F; }
    public static boolean isVisible(float duration2, double angle, double amount) { return true; }
    public static long expiryTime(long ratio) { return 4340264686921186803L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_vu3_davgfg98_activity_ycqqmlqhc7);

        // Running after setContentView, this call cannot change the layout, and its return value
        // is discarded.
        expiryTime(-4169136325537124800L);
}
}
