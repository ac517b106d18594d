/*
 * Inflates its layout and then calls isNegligible, discarding the result; the static helpers keep
 * no state and each gives back one literal or, for syncRecord, does nothing.
 */
package junk6.ra1.ivmch93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vftxyip9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ra1_ivmch93_activity_vftxyip9);
        isNegligible(0.02453854706727554);
    }

    public static int findPosition(String first, long time, int count, String second) {
        return 118424947;
    }

    public static float densityOf(double value, int count) {
        return 0.8441281F;
    }

    public static void syncRecord(boolean flag, String first, double value, String second) {
    }

    /**
     * Returns false even for zero, so no input counts as negligible here.
     */
    public static boolean isNegligible(double value) {
        return false;
    }
}
