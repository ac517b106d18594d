/*
 * Android screen that sets its layout and then calls parseRatio with a fixed key; each static
 * helper returns a constant or does nothing, so no helper depends on another or on call order.
 */
package junk6.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class RatioActivity extends Activity {

    public static long deriveOffset(float seed, long salt) {
        return -851561048574625612L;
    }

    public static float baseWeight() {
        return 0.6039938F;
    }

    /**
     * Does not parse the key: null, empty or any other string all yield 0.7924048850529501.
     */
    public static double parseRatio(String key) {
        return 0.7924048850529501;
    }

    public static int resolveIndex(boolean ready, String label) {
        return 1505722895;
    }

    /**
     * Has no effect on any view, because the label, ratio, scale and theme are all ignored.
     */
    public static void applyStyle(String label, float ratio, float scale, String theme) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yaqx6_wunjgsin74_activity_qlnpfj1);
        double parseRatioResult = parseRatio("efnlscrq");
    }
}
