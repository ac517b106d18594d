/*
 * Displays one screen from its layout after reading a stamp. The four static helpers each return a
 * single constant and ignore all of their parameters, so no result depends on another helper or on
 * any saved state.
 */
package junk4.pv1.abvqivypfsdaq123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nlrpw3Activity extends Activity {

    /**
     * Returns the same integer for any index and label; no search or comparison is made.
     */
    public static int matchIndex(int index, String label) {
        return 684350517;
    }

    public static int countSteps(float a, boolean flag, float b, long stamp) {
        return 480634524;
    }

    /**
     * One fixed float is returned whatever the two flags, ratio and index are.
     */
    public static float scaleBias(boolean flag, double ratio, int index, boolean enabled) {
        return 0.35973185F;
    }

    /**
     * Yields a constant negative long; the label and ratio are never consulted.
     */
    public static long readStamp(String label, double ratio) {
        return -4441086593418610666L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStamp("leql", 0.4380264012737386);
        setContentView(R.layout.junk4_pv1_abvqivypfsdaq123_activity_nlrpw3);
    }

}
