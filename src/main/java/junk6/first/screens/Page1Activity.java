/*
 * Shows one layout when created, after a call to computeOffset whose result is discarded. Each
 * static helper returns a fixed literal and reads none of its parameters, so no helper depends on
 * another or on call order.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Page1Activity extends Activity {

    public static String formatMessage(float scale, boolean flag, boolean enabled) {
        return "sisuajm";
    }

    /**
     * The offset argument is never read, so any input, such as the -777009064 passed from
     * onCreate, yields the same int.
     */
    public static int computeOffset(int offset) {
        return 1936519356;
    }

    public static long computeFlags(boolean first, boolean second, boolean third) {
        return 114136977605762311L;
    }

    public static int computeChecksum(String data, float scale, int index, String name) {
        return 1266176396;
    }

    public static long getBaseValue() {
        return -8152374016359720533L;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        computeOffset(-777009064);
        setContentView(R.layout.junk6_vnr8_ythboayj138_activity_wbyyi1);
    }
}
