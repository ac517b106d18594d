/*
 * Displays one screen from its layout resource after calling a ratio check. Each of the three
 * static helpers returns a fixed constant and ignores any input it receives.
 */
package junk4.jody5.nkkhgjrxury112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gaadv2Activity extends Activity {

    /**
     * Always false; no field or setting backs this answer.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static double readScale() {
        return 0.9884175714807603;
    }

    /**
     * Gives false for every ratio, NaN and infinities included, since the argument is never
     * examined.
     */
    public static boolean checkRatio(float ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this superclass call and raises an error at launch if it is
        // skipped.
        super.onCreate(savedInstanceState);
        checkRatio(0.8329924F);
        setContentView(R.layout.junk4_jody5_nkkhgjrxury112_activity_gaadv2);
    }

}
