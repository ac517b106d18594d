/*
 * Shows a fixed layout when the screen is created. The three static helpers ignore every argument
 * and return constants, so calling them affects neither the view nor any shared state.
 */
package junk4.bhcyfo5.hjuikdux122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Atkfmr6Activity extends Activity {
    /**
     * Returns the same literal for any inputs, because no parameter is read.
     */
    public static String fetchLabel(float factor, double ratio, boolean flag) {
        return "swjd";
    }

    public static int computeCode(long number, String text, String otherText, float factor) {
        return 2034294530;
    }

    public static double computeRatio(double ratio, int count, double otherRatio, int otherCount) {
        return 0.047010956524177416;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_bhcyfo5_hjuikdux122_activity_atkfmr6);
        // The returned label is discarded. The helper touches no state, so moving or removing this
        // call changes nothing visible.
        fetchLabel(0.8848212F, 0.4981708482563706d, true);
    }
}
