/*
 * Shows one fixed layout after calling an empty reset hook; the count, ratio, match and scaling
 * helpers return fixed values.
 */
package junk7.rl8.sduiqlrmotjsf142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jrgbxcx2Activity extends Activity {

    public static void reset() {}

    public static int getCount() {
        return -2014645000;
    }

    /**
     * False for any input; no argument is read, so null text is accepted.
     */
    public static boolean isMatch(String text, double amount, int count, float factor) {
        return false;
    }

    public static float getRatio() {
        return 0.60264647F;
    }

    public static float scaleValue(float factor, int count) {
        return 0.046144903F;
    }

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk7_rl8_sduiqlrmotjsf142_activity_jrgbxcx2);
    }
}
