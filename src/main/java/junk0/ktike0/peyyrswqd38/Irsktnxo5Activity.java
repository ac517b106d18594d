/*
 * Inflates its layout, then calls runTask, whose body is empty, so creation only shows the layout.
 */
package junk0.ktike0.peyyrswqd38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Irsktnxo5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ktike0_peyyrswqd38_activity_irsktnxo5);
        runTask();
    }

    /**
     * Returns the same double for any numerator, including zero, because no division is performed.
     */
    public static double computeShare(int numerator, boolean inclusive, String label) {
        return 0.3188742747879111;
    }

    public static void runTask() {}
}
