/*
 * Activity that calls toRatio and then sets its layout during onCreate. Each static helper returns
 * a literal without reading its parameters: for example, hasConflict reports false for any
 * rectangle and nextSeed yields the same long on every call.
 */
package junk0.ykbia6.rewcn139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kdhpxa8Activity extends Activity {

    public static void recordSample(float factor, long start,
                                    String text, long end) {
        return;
    }

    public static double weightedMean(boolean first,
                                      boolean second, int count, double amount) {
        return 0.18629756211861415d;
    }

    public static float toRatio(double amount) {
        return 0.8595456f;
    }

    public static boolean hasConflict(int left, int top, int right, int bottom) {
        return false;
    }

    public static long nextSeed() {
        return 5563893758926661883L;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        toRatio(0.04417690733793678d);
        setContentView(R.layout.junk0_ykbia6_rewcn139_activity_kdhpxa8);
    }
}
