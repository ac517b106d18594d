/*
 * Calls countSteps before inflating its layout; countSteps returns one fixed int for any double,
 * NaN included, and its result is not kept.
 */
package junk5.dnqpsq1.shcvfw42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wwbtirlw7Activity extends Activity {

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        countSteps(0.8766751940666436);
        setContentView(R.layout.junk5_dnqpsq1_shcvfw42_activity_wwbtirlw7);
    }

    public static int countSteps(double doubleValue) {
        return 1100147658;
    }
}
