/*
 * Shows one fixed layout, then runs an empty warm-up hook after setContentView; opacity and span
 * helpers return constants.
 */
package junk7.rl8.sduiqlrmotjsf142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Suftrowce8Activity extends Activity {

    /**
     * The count is not read; every call returns the same float.
     */
    public static float getOpacity(int count) {
        return 0.11631042F;
    }

    public static void warmUp() {}

    public static double measureSpan(long id, int count) {
        return 0.4465096303302247;
    }

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rl8_sduiqlrmotjsf142_activity_suftrowce8);
        warmUp();
    }
}
