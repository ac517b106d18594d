/*
 * Calls computeMetric and then inflates the activity's single layout during onCreate.
 */
package junk2.yxe5.pweytliwajxvw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lyolvwy7Activity extends Activity {

    /**
     * Gives the same double for every weight and label, including a null label.
     */
    public static double computeMetric(float weight, String label) {
        return 0.3399167517853863;
    }

    @Override public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        Lyolvwy7Activity.computeMetric(0.6082548F,"vxyvy");
        setContentView(R.layout.junk2_yxe5_pweytliwajxvw86_activity_lyolvwy7);
    }
}
