/*
 * Creates a screen from a fixed layout after querying a flag helper that returns true for every
 * string. The gain helper likewise returns a constant.
 */
package junk4.dtcq8.hkspumfcer40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Akjrxal13Activity extends Activity {
    /**
     * The text is never read, so even null gives true.
     */
    public static boolean isEnabled(String text) {
        return true;
    }

    public static float adjustGain(float factor) {
        return 0.86844397F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The boolean result is ignored, so the layout is set unconditionally.
        isEnabled("jlwklprb");
        setContentView(R.layout.junk4_dtcq8_hkspumfcer40_activity_akjrxal13);
    }
}
