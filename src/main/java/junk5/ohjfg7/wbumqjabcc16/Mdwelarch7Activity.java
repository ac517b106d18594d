/*
 * Activity that reads a fixed contrast value, discards it, then inflates its layout.
 */
package junk5.ohjfg7.wbumqjabcc16;

import android.app.Activity;
import android.os.Bundle;

public class Mdwelarch7Activity extends Activity {
    /**
     * Empty body; the float argument is not used.
     */
    public static void applyContrastBoost(float timeIn) {

    }

    /**
     * Returns true for any pair of doubles.
     */
    public static boolean isContrastAdjusted(double sessionEndDateTime, double rxBankBranch) {
        return true;

    }

    public static double getContrastLevel() {
        return 0.9639465202937242;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getContrastLevel();
        setContentView(com.scan.trumpmeasure.R.layout.junk5_ohjfg7_wbumqjabcc16_activity_mdwelarch7);
    }
}
