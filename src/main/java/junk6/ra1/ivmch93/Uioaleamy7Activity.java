/*
 * Calls isConnected with fixed arguments, ignores its answer and inflates its layout on creation;
 * the helpers either return one literal or have an empty body, and none keeps state.
 */
package junk6.ra1.ivmch93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Uioaleamy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConnected(0.44960576070804015,true,-6014447638408572388L,2498065341381235924L);
        setContentView(R.layout.junk6_ra1_ivmch93_activity_uioaleamy7);
    }

    public static double projectValue(double value, long time) {
        return 0.0748069297606192;
    }

    public static float sampleRate() {
        return 0.68040544F;
    }

    /**
     * The empty body means the flags, code and text are dropped and nothing is logged.
     */
    public static void logStatus(boolean first, int code, String text, boolean second) {
    }

    public static boolean isConnected(double value, boolean flag, long first, long second) {
        return false;
    }

    public static void notifyIndex(int index) {
    }
}
