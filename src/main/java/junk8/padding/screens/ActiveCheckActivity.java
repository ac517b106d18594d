/*
 * An Android screen whose onCreate calls isActive with fixed arguments before setting its layout;
 * each static helper returns a constant, ignores its parameters and shares no state with the
 * others.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ActiveCheckActivity extends Activity {

    /**
     * Set UI layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isActive(false, 1946528069507624894L, 0.75087565F);

        setContentView(R.layout.junk8_yj0_wakpt34_activity_teqvg3);
    }

    public static long computeTimestamp(int i, double d) {
        return 1768650172435797011L;
    }

    public static double computeFactor(int i) {
        return 0.8735843718278645;
    }

    /**
     * Returns true for every combination of flag, long and float.
     */
    public static boolean isActive(boolean z, long j, float f) {
        return true;
    }

    public static int computeMode(boolean z, boolean z2, float f, boolean z3) {
        return 1109210692;
    }

    public static long computeId() {
        return 2711853381608688455L;
    }
}
