/*
 * Inflates one layout, then calls a timestamp helper and ignores its result. Every static method
 * here just returns a constant, reading no parameters and sharing no fields.
 */
package junk4.dtcq8.hkspumfcer40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ehkpgu6Activity extends Activity {
    public static float getRadius() {
        return 0.72092676F;
    }

    /**
     * Returns false for any code and type, so nothing passes this check.
     */
    public static boolean isValid(int code, double type) {
        return false;
    }

    /**
     * Gives the same long whether flag is true or false. The value is not taken from any clock.
     */
    public static long getTimestamp(boolean flag) {
        return 3622547893930051752L;
    }

    public static long computeDeadline(double ratio, int count) {
        return -3371473017859707261L;
    }

    public static float getMargin() {
        return 0.35079443F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_dtcq8_hkspumfcer40_activity_ehkpgu6);
        // The result is unused, so the call can be dropped or moved without any visible change.
        getTimestamp(false);
    }
}
