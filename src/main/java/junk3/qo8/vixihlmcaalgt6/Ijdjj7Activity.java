/*
 * Activity with five static helpers that each ignore their arguments: four return fixed values and
 * saveFlag does nothing.
 */
package junk3.qo8.vixihlmcaalgt6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ijdjj7Activity extends Activity {

    public static float getScaleFactor(String str, boolean status, int count, int index) {
        return 0.59348243F;
    }

    /**
     * Returns false for any timeout and start time, so no input is ever reported as expired.
     */
    public static boolean isExpired(long timeout, long startTime) {
        return false;
    }

    public static boolean isWithinRange(long time, double initScale, double scale, int passes) {
        return true;
    }

    public static int getCodeValue(String str, int i) {
        return -2088226731;
    }

    public static void saveFlag(long time, boolean bol) {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fixed int returned here is not stored, and layout setup follows either way.
        Ijdjj7Activity.getCodeValue("cqvxlv", 1269828386);
        setContentView(R.layout.junk3_qo8_vixihlmcaalgt6_activity_ijdjj7);
    }
}
