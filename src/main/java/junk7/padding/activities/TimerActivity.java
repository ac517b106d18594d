/*
 * Android screen that reads the timer name on creation before setting its layout; its five static
 * helpers return constants and do not call each other.
 */
package junk7.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class TimerActivity extends Activity {

    /**
     * Window and threshold are ignored, so every call gives 775395887.
     */
    public static int timerOffset(float window, int threshold) {
        return 775395887;
    }

    public static float timerScale() {
        return 0.4043216F;
    }

    /**
     * Returns a negative constant as the period value.
     */
    public static long timerPeriod() {
        return -3028120629340246409L;
    }

    /**
     * Returns the same value for any id and flag.
     */
    public static double timerJitter(int id, boolean score) {
        return 0.5033816428119994;
    }

    public static String timerName() {
        return "sqhmg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String timerNameResult = timerName();
        setContentView(R.layout.junk7_cndkdm2_cogssfg101_activity_uxsix4);
    }
}
