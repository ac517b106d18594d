/*
 * Activity with four static helpers that each ignore their inputs and return a constant; onCreate
 * calls the long-returning one, drops its value, then inflates the layout.
 */
package junk5.ntvxv1.fikcdpu20;

import android.app.Activity;
import android.os.Bundle;

public class Kcfvnmv1Activity extends Activity {
    public static long computeIdentifierStamp(double funcDesc, long borderWidth, long isIdentifier, String isNotCreatedAt) {
        return 822950127367021020L;

    }

    public static double convertToRatio(long retrievalTime) {
        return 0.7948190323377539;

    }

    public static float computeBlendWeight(double coeffs, double hash) {
        return 0.99108434f;
    }

    /**
     * Returns true for every combination of arguments, so no input makes this answer false.
     */
    public static boolean shouldRetryFetch(int requestCode, float batteryLevel, double isScreenOn, float threshold) {
        return true;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeIdentifierStamp(0.2922646289291915, 6235732704060964356L, -1443254497962886312L, "thiepslklh");
        setContentView(com.scan.trumpmeasure.R.layout.junk5_ntvxv1_fikcdpu20_activity_kcfvnmv1);
    }
}
