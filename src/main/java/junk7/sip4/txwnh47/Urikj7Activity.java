/*
 * Shows one fixed layout. onCreate calls countSteps, which returns a constant, before inflating
 * the layout; notifyListener has an empty body and measureDepth also returns a constant.
 */
package junk7.sip4.txwnh47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Urikj7Activity extends Activity {
    /**
     * Does nothing for any input, so a null cn is accepted.
     */
    public static void notifyListener(double prefix, String cn, long longMultiplier) {
    }

    public static double measureDepth(int currentValue, float result, boolean g, double a) {
        return 0.25224337622088355;
    }

    public static int countSteps() {

        return 1301198769;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps();
        setContentView(R.layout.junk7_sip4_txwnh47_activity_urikj7);
    }
}
