/*
 * Displays one fixed layout. The four static helpers each return a constant that does not depend
 * on their arguments, and onCreate calls computeIndex before setting the layout.
 */
package junk7.sip4.txwnh47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ibvkrhll2Activity extends Activity {
    public static long deriveKey(boolean result, int checked, int passed, boolean flag) {

        return 1506852568523362792L;
    }

    public static int computeIndex(int v, double status) {

        return -1833876882;
    }

    /**
     * Reports false for every input.
     */
    public static boolean isValid(long value, double enabled, float key, double result) {

        return false;
    }

    /**
     * Reports true for every input, which is the opposite of the fixed answer from isValid.
     */
    public static boolean isEligible(int context, long error, boolean flag, float actual) {

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(-1226969666, 0.2922164681232978);
        setContentView(R.layout.junk7_sip4_txwnh47_activity_ibvkrhll2);
    }
}
