/*
 * Sets its layout, then calls a path builder and drops its fixed string result. The other helpers
 * return constants and are not called here.
 */
package junk4.dtcq8.hkspumfcer40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jyakte3Activity extends Activity {
    /**
     * Always returns false, independent of any state.
     */
    public static boolean isActive() {
        return false;
    }

    /**
     * All four arguments are ignored, so every call returns the same literal path.
     */
    public static String buildPath(float factor, long number, boolean flag, float otherFactor) {
        return "xkfcyrmpq";
    }

    public static long getDuration() {
        return 4887641353841115695L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_dtcq8_hkspumfcer40_activity_jyakte3);
        // Called after setContentView, and its return value is unused.
        buildPath(.31668156F, 7372310920779371849L, true, .86555856F);
    }
}
