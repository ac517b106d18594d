/*
 * Activity that calls getCaption and then sets its layout, keeping no returned value. Four helpers
 * return a constant each regardless of input, and resetTimer has an empty body.
 */
package junk3.qqhy8.xacgghx5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mvygvmq3Activity extends Activity {

    public static String getCaption(long limit, boolean status) {
        return "wkn";
    }

    public static long getSeed(long timestamp, double scale, int level, float duration) {
        return 1623723357576027L;
    }

    /**
     * No lock state exists to check, and the method returns false on every call.
     */
    public static boolean isLocked() {
        return false;
    }

    public static void resetTimer(long time, double accuracy) {
    }

    public static double getAlpha(float scale, double value, boolean status) {
        return 0.11962962635200802;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mvygvmq3Activity.getCaption(-780040490512903092L, true);
        setContentView(R.layout.junk3_qqhy8_xacgghx5_activity_mvygvmq3);
    }
}
