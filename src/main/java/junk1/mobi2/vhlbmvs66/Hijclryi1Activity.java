/*
 * Calls countItems and then inflates its layout. clampLevel and countItems return constants
 * regardless of input, while flushBuffer and logEvent have empty bodies, so no call here changes
 * state or fails on null arguments.
 */
package junk1.mobi2.vhlbmvs66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hijclryi1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk1_mobi2_vhlbmvs66_activity_hijclryi1);
    }

    public static float clampLevel(long mode, boolean factor, float flag, double limit) {
        return 0.61016846F;
    }

    public static void flushBuffer(String label, double baseRatio) {
    }

    public static void logEvent(String label, String tag, long total, int weight) {
    }

    public static int countItems() {
        return -1820516256;
    }
}
