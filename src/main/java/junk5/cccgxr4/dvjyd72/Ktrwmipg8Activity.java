/*
 * Calls isValidLabel and then inflates its own layout. isValidLabel always answers true, and the
 * other two static helpers return fixed values; none of them reads its arguments or touches a
 * field.
 */
package junk5.cccgxr4.dvjyd72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ktrwmipg8Activity extends Activity {

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        isValidLabel("cxihtcm", 0.7745154816038017);
        setContentView(R.layout.junk5_cccgxr4_dvjyd72_activity_ktrwmipg8);
    }

    public static int mergeCounts(int number, int otherNumber) {
        return -1078965371;
    }
    public static float formatWeight(double doubleValue, java.lang.String text) {
        return 0.8672188f;
    }
    public static boolean isValidLabel(java.lang.String text, double doubleValue) {
        return true;
    }
}
