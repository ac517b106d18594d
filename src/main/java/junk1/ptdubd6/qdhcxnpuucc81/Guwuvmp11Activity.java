/*
 * Calls getWeight and then inflates one layout on creation; the three helpers return constant
 * values regardless of input.
 */
package junk1.ptdubd6.qdhcxnpuucc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Guwuvmp11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(true);
        setContentView(R.layout.junk1_ptdubd6_qdhcxnpuucc81_activity_guwuvmp11);
    }

    public static int countUnits(float factor, boolean flag, double ratio, String text) {
        return -8149830;
    }

    /**
     * Both true and false give the same result.
     */
    public static double getWeight(boolean flag) {
        return 0.07828153394733972D;
    }

    /**
     * Takes no input and returns one fixed double.
     */
    public static double getBaseline() {
        return 0.9615511891697879D;
    }
}
