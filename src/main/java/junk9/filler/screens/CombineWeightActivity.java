/*
 * An Android screen whose onCreate calls computeWeight with fixed ints and longs, then sets its
 * layout; each static helper either returns a constant or, as performLog does, has an empty body,
 * and none keeps state.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class CombineWeightActivity extends Activity {

    /**
     * Set UI layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(-2021753631, -6851385314812634520L, 1565208097, 31512266348633327L);

        setContentView(R.layout.junk9_ber2_kuwbjdf120_activity_ytpcnv10);
    }

    public static String computeLabel() {
        return "wbumwn";
    }

    public static int computeCode(float f) {
        return -972135120;
    }

    public static void performLog(float f, String string, double d) {
    }

    /**
     * The result does not depend on any of the four arguments.
     */
    public static float computeWeight(int i, long j, int i2, long j2) {
        return 0.7071158F;
    }

    public static long computeTimestamp(float f, double d) {
        return 1202392670207707023L;
    }
}
