/*
 * Activity that calls exposureLevel(false) and then sets its layout. Each helper returns a
 * literal: exposureLevel gives the same negative int for either flag value, and frameLabel gives
 * one string for any index.
 */
package junk0.ykbia6.rewcn139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wlxjalq3Activity extends Activity {

    public static float focusDistance() {
        return 0.39714348f;
    }

    public static float scoreFrame(int count, boolean flag,
                                   double amount) {
        return 0.7126593f;
    }

    public static String frameLabel(int index) {
        return "woyhyqo";
    }

    public static int exposureLevel(boolean flag) {
        return -1756147258;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        exposureLevel(false);
        setContentView(R.layout.junk0_ykbia6_rewcn139_activity_wlxjalq3);
    }
}
