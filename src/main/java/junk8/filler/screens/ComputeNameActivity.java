/*
 * An Android screen that sets its layout in onCreate and then calls computeName with fixed
 * arguments; each static helper returns the same constant for any input and touches no state.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ComputeNameActivity extends Activity {

    /**
     * Set UI layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_xamr1_odgwhcbbvxsejm110_activity_ubopg1);
        computeName(0.8578397F, 0.20710114122395418, "kdgiywps", -4328291192746696521L);
    }

    public static boolean isReady() {
        return true;
    }

    public static float computeScale(String string) {
        return 0.5374869F;
    }

    public static boolean isExpired(long j) {
        return false;
    }

    public static String computeLabel(String string, double d, float f, double d2) {
        return "rialgwe";
    }

    /**
     * Returns the fixed string shown here for any float, double, string or long passed in; the
     * string is never read, so null is accepted.
     */
    public static String computeName(float f, double d, String string, long j) {
        return "wmyup";
    }
}
