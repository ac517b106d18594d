/*
 * Activity that inflates its layout after calling applyOptions; the static helpers keep no state
 * and ignore their arguments, so the order in which they are called does not matter.
 */
package junk4.ih2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ApplyOptionsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyOptions(1234143322, -2144819468, true);

        setContentView(R.layout.junk4_ih2_fefhawof62_activity_xoqpxx12);
    }

    /**
     * Empty body: any duration, count or flag, negative values included, is accepted and has no
     * effect.
     */
    public static void applyOptions(int duration, int count, boolean asc) {}

    public static long baseStamp() {

        return -8672293339282538694L;
    }

    public static long parseDelay(String mode) {

        return -5729340077850538995L;
    }

    public static void updateWindow(long interval, long expiry, float bias) {}

    public static int hashKey(String value) {

        return -236738348;
    }
}
