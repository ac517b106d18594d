/*
 * Inflates one layout in onCreate after calling computeCount. Each of the four helpers returns a
 * constant, so the caption, distance, count and deadline never depend on their arguments.
 */
package junk2.yxe5.pweytliwajxvw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tvcsmrci2Activity extends Activity {

    /**
     * Returns one fixed string for any count, flag and label.
     */
    public static String buildCaption(int count, boolean flag, String label) {
        return "yenanull";
    }

    public static double computeDistance(String name) {
        return 0.8155061479976511;
    }

    /**
     * Gives a negative int whatever its inputs.
     */
    public static int computeCount(boolean enabled, double ratio, long time, boolean strict) {
        return -1423269966;
    }

    /**
     * Returns a fixed long, and time is not added to anything.
     */
    public static long computeDeadline(boolean flag, int count, long time) {
        return 3416919556330726710L;
    }

    @Override public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        Tvcsmrci2Activity.computeCount(true,0.5143905698444926,-1394313913859773431L,true);
        setContentView(R.layout.junk2_yxe5_pweytliwajxvw86_activity_tvcsmrci2);
    }
}
