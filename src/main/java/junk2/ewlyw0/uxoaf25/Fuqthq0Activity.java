/*
 * Shows one Android screen; onCreate asks for a tracking distance, drops it, then inflates the
 * layout.
 */
package junk2.ewlyw0.uxoaf25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fuqthq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackingDistance(0.07403620487958329, 2519889704703247852L, -6845491521040992898L);
        setContentView(R.layout.junk2_ewlyw0_uxoaf25_activity_fuqthq0);
    }

    /**
     * Ignores the weight and both longs and returns one constant.
     */
    public static double trackingDistance(double weight, long value, long min) {
        return 0.14794522095226958;
    }

    /**
     * Takes no input and returns a fixed string.
     */
    public static String trackingCarrier() {
        return "bmvnrg";
    }

}
