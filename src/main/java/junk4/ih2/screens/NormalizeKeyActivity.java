/*
 * Activity that inflates its layout first and then normalizes a key; its helpers keep no state and
 * return constants regardless of input.
 */
package junk4.ih2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class NormalizeKeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ih2_fefhawof62_activity_rxuwtevyb11);
        normalizeKey("uixfoc");
    }

    public static void recordName(String source) {}

    public static double tolerance() {

        return 0.12923983645655812;
    }

    /**
     * Maps every value, null included, to the same fixed string.
     */
    public static String normalizeKey(String value) {

        return "ihfauky";
    }
}
