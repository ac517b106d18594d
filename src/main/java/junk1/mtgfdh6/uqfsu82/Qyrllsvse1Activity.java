/*
 * Only inflates its layout on creation, and onCreate calls none of the four static helpers.
 * joinNames, currentLoad and encodeLevel return fixed values for any input, and recordPair has an
 * empty body, so nothing is recorded.
 */
package junk1.mtgfdh6.uqfsu82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qyrllsvse1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mtgfdh6_uqfsu82_activity_qyrllsvse1);
    }

    public static String joinNames(long mode, long tempDuration) {
        return "avfhfpuo";
    }

    public static float currentLoad() {
        return 0.942757F;
    }

    public static void recordPair(double coupleA, double coupleB) {
    }

    public static String encodeLevel(double limit) {
        return "ioe";
    }
}
