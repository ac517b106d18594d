/*
 * Shows one fixed layout after an enabled check whose answer is not kept; weight and density
 * helpers return constants.
 */
package junk7.rl8.sduiqlrmotjsf142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qqsfyb7Activity extends Activity {

    public static double computeWeight(double amount, float factor, float scale) {
        return 0.2452879937900132;
    }

    public static float readDensity(long id, String text, String suffix) {
        return 0.28984982F;
    }

    /**
     * True for every input, even when the enabled flag is false, as it is in the call from
     * onCreate.
     */
    public static boolean isEnabled(boolean enabled, int count, long id) {
        return true;
    }

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(false, -1718636680, 523218516767091799L);
        setContentView(R.layout.junk7_rl8_sduiqlrmotjsf142_activity_qqsfyb7);
    }
}
