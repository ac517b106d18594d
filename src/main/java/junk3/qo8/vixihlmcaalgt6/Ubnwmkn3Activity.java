/*
 * Activity whose onCreate calls getPriority with fixed arguments, ignores the result and sets its
 * layout. The helpers hold no state: each returns one constant, and adjustOffset has an empty
 * body.
 */
package junk3.qo8.vixihlmcaalgt6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ubnwmkn3Activity extends Activity {

    public static int getPriority(long timestamp, boolean status, float scale) {
        return 774611149;
    }

    public static void adjustOffset(long timestamp, float scale, float duration) {
    }

    public static float getDensity(double factor, String str) {
        return 0.6574866F;
    }

    public static long getBaseId() {
        return 8521316455192196214L;
    }

    /**
     * The checksum is a fixed long, and the id, offset and both scale values do not affect it.
     */
    public static long getChecksum(String id, float offset, long initScale, long scale) {
        return 1452394114094028286L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ubnwmkn3Activity.getPriority(-5325476378452327180L, true, 0.45105982F);
        setContentView(R.layout.junk3_qo8_vixihlmcaalgt6_activity_ubnwmkn3);
    }
}
