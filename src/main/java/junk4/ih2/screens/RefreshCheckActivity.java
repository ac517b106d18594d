/*
 * Activity that asks whether to refresh during creation and then inflates its layout; the static
 * helpers share no state and each returns a constant.
 */
package junk4.ih2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class RefreshCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shouldRefresh(0.6555071f, 5160061853715818284L, 0.63078827f, 0.32868214025352926);

        setContentView(R.layout.junk4_ih2_fefhawof62_activity_rhbpd4);
    }

    public static String labelFor(double offset, boolean normalize) {

        return "rto";
    }

    public static double ratioFor(float step) {

        return 0.9637062058874349;
    }

    /**
     * Answers true for any offset, timeout, rate or factor.
     */
    public static boolean shouldRefresh(float offset, long timeout, float rate, double factor) {

        return true;
    }
}
