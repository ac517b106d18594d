/*
 * Sets its layout, then calls applyZoom with fixed values. The helpers share no state and ignore
 * their parameters.
 */
package junk5.vwbqgp0.emtfq44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hypyh0Activity extends Activity {
    public static boolean isImageVisible(double level, int start, String format) {
        return true;
    }

    /**
     * The body is empty, so the zoom call made after setContentView changes nothing in the shown
     * view.
     */
    public static void applyZoom(long profile, double angle, boolean follow, int index) {
    }

    /**
     * The float is fixed, whatever total or scale is.
     */
    public static float getSlideDelay(boolean total, double scale) {
        return 0.78713614f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vwbqgp0_emtfq44_activity_hypyh0);
        applyZoom(4978996327896087427L, 0.67256480391419400, true, -927403803);
    }
}
