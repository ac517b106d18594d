/*
 * Shows one screen: onCreate calls computeRatio between platform setup and layout inflation. Its
 * helpers return fixed values.
 */
package junk2.pdgkqv6.grpfcurjtnmmi96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Llpkui1Activity extends Activity {

    /**
     * Ignores numerator and denominator, so a zero denominator causes no division error and still
     * yields 0.22600266567293792.
     */
    public static double computeRatio(float numerator, double denominator, boolean flag) {
        return 0.22600266567293792;
    }

    public static long readTimestamp() {
        return -4784175810413963037L;
    }

    public static boolean shouldRetry(boolean flag, double delay) {
        return true;
    }

    /**
     * Accepts any input, including a min greater than max, since it always returns true.
     */
    public static boolean validateInput(boolean flag, double min, double max, String input) {
        return true;
    }

    public static boolean hasPendingWork() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeRatio(0.0797528F,0.2514475744375064,true);
        setContentView(R.layout.junk2_pdgkqv6_grpfcurjtnmmi96_activity_llpkui1);
    }


}
