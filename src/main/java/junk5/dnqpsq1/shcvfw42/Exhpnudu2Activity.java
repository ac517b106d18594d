/*
 * Sets its layout and then calls updateFlags, whose body is empty. The other static members return
 * fixed values or, for applyMode, do nothing, so no mode, weight or threshold is stored anywhere
 * in the class.
 */
package junk5.dnqpsq1.shcvfw42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Exhpnudu2Activity extends Activity {

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_dnqpsq1_shcvfw42_activity_exhpnudu2);
        updateFlags(true, false, true);
    }

    public static double getBaseWeight() {
        return 0.7584989626596191;
    }
    public static java.lang.String getModeName() {
        return "mwntbylff";
    }
    public static void applyMode(java.lang.String text) {
    }
    public static void updateFlags(boolean flag, boolean otherFlag, boolean lastFlag) {
    }
    public static float getThreshold() {
        return 0.46120209f;
    }
}
