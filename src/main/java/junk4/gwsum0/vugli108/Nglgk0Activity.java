/*
 * Sets a fixed layout on creation, then calls formatLabel and discards its string; every static
 * helper returns a constant, so none depends on call order.
 */
package junk4.gwsum0.vugli108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nglgk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gwsum0_vugli108_activity_nglgk0);
        formatLabel(0.461348209383014, 0.80196273F, -679492060);
    }

    public static long readSerial() {
        return 5758455080731948469L;
    }
    public static boolean isOpen() {
        return true;
    }
    /**
     * Returns one float for any value, including null or non-numeric text; nothing is parsed, so
     * no parsing exception arises.
     */
    public static float parseRate(String value) {
        return 0.59741277F;
    }
    public static String formatLabel(double ratio, float factor, int level) {
        return "lvcrnrbtha";
    }
    public static int computeSlot(long base, double ratio) {
        return 1353258661;
    }
}
