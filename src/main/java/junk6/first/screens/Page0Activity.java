/*
 * An activity that, on creation, calls a reset method with an empty body and then inflates its
 * layout. Its static helpers ignore their arguments and return fixed values.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Page0Activity extends Activity {

    /**
     * Returns the same constant whatever flag is passed.
     */
    public static double calculateRatio(boolean flag) {
        double ratio = 0.18548654297278744;
        return ratio;
    }

    public static void resetState() {
    }

    public static boolean shouldSkipUpdate(boolean flag, long time, double ratio, float weight) {
        return false;
    }

    public static void handleTick(long tick) {
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        resetState();
        setContentView(R.layout.junk6_vnr8_ythboayj138_activity_pgpfadj0);
    }
}
