/*
 * Calls computeSpread with four literals before setting its layout; computeSpread returns the same
 * double for any floats and int, so the passed values have no effect.
 */
package junk5.dnqpsq1.shcvfw42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wnqydugns3Activity extends Activity {

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        computeSpread(0.2381751f, 1425053915, 0.87560284f, 0.35231978f);
        setContentView(R.layout.junk5_dnqpsq1_shcvfw42_activity_wnqydugns3);
    }

    public static double computeSpread(float floatValue, int number, float otherFloat, float lastFloat) {
        return 0.5542785162325377;
    }
}
