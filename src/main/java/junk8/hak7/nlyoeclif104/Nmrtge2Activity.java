/*
 * An activity that calls updateRange, an empty method, with fixed arguments before setting its
 * layout; the other helpers return constants and no state is shared.
 */
package junk8.hak7.nlyoeclif104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nmrtge2Activity extends Activity {
    public static String formatDuration(long millis) {
        return "mqqh";
    }

    /**
     * Returns the same double for any inputs, so a zero denominator raises no error.
     */
    public static double calculateRatio(float base, int numerator, int denominator) {
        return 0.010026819791319475;
    }

    public static void updateRange(double min, long max, boolean inclusive, int step) {
    }

    public static long getSessionId() {
        return -6237129268703043553L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateRange(0.8633597867418582, -7734089059842094427L, true, -892567150);
	setContentView(R.layout.junk8_hak7_nlyoeclif104_activity_nmrtge2);
    }
}
