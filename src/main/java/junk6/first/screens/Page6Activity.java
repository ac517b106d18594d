/*
 * An activity that calls getScaleFactor, drops its result and sets its content view. The describe
 * methods return fixed strings whatever state, timeout, ratio or count they get.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Page6Activity extends Activity {

    public static String describeState(int state) {
        return "flovaixslg";
    }

    public static String describeMode(long timeout, double ratio, long count) {
        return "pclgghr";
    }

    public static float getScaleFactor() {
        // The factor is a literal, so every call returns the same float.
        float factor = 0.24835604F;
        return factor;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        getScaleFactor();
        setContentView(R.layout.junk6_vnr8_ythboayj138_activity_ibdgaicq6);
    }
}
