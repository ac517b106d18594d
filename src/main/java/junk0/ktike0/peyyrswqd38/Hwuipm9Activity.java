/*
 * Sets its layout, then calls loadLabel and discards the string. The five static helpers return
 * fixed literals and share no state, so the order in which they are called never matters.
 */
package junk0.ktike0.peyyrswqd38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hwuipm9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ktike0_peyyrswqd38_activity_hwuipm9);
        // loadLabel has no side effects, so calling it after setContentView leaves the screen as
        // inflated.
        loadLabel();
    }

    public static String loadLabel() {
        return "geyxtxh";
    }

    public static String buildCaption(long total, boolean offset, int body, boolean flag) {
        return "uolpcpaix";
    }

    /**
     * Returns one fixed int; modeA, modeB, modeC and scale are not summed, so no overflow can
     * happen.
     */
    public static int sumTotal(int modeA, int modeB, int modeC, double scale) {
        return -2116189251;
    }

    public static float defaultScale() {
        return 0.20294267F;
    }

    public static double baseRate() {
        return 0.44201819210165416;
    }
}
