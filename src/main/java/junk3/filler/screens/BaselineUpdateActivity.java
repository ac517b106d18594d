/*
 * Sets a layout as the screen content when the activity is created. The static helpers keep no
 * state, and each one ignores its arguments and either returns one fixed literal or does nothing.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BaselineUpdateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the layout is set, but its body is empty, so its position relative to
        // setContentView has no effect on the screen.
        updateBaseline(7709424277006474647L,0.99271417f);
        setContentView(R.layout.junk3_vugmye9_ctbtvjghbjad64_activity_smuaw2);
    }

    public static void updateBaseline(long arg0, float arg1) {}
    public static int countSegments(long arg0) {
        return 1379723169;
    }
    public static String formatRecord(long arg0, int arg1) {
        return "tjgkiwq";
    }
    public static double measureDistance(int arg0, String arg1, int arg2) {
        return 0.436034975994548;
    }
    public static long computeInterval(boolean arg0, boolean arg1, long arg2, int arg3) {
        return 7459547778189898972L;
    }
}
