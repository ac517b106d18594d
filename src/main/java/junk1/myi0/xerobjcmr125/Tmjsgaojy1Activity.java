/*
 * Only inflates one layout on creation; none of the five static helpers is called from onCreate,
 * and each returns a constant independent of its arguments.
 */
package junk1.myi0.xerobjcmr125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tmjsgaojy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_myi0_xerobjcmr125_activity_tmjsgaojy1);
    }

    public static float toFactor(int count) {
        return 0.5870477f;
    }

    /**
     * Returns the same long on every call, so it varies nothing between runs.
     */
    public static long getSeed() {
        return 6825062318507561199L;
    }

    public static String formatLabel(String text, int count, int otherCount) {
        return "vnpmrwghux";
    }

    public static float adjustLevel(double ratio, boolean flag, float factor) {
        return 0.3448416f;
    }

    public static float getBias() {
        return 0.63832164f;
    }
}
