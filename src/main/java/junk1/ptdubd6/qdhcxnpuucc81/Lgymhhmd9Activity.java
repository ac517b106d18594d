/*
 * Calls rateCombination before inflating one layout on creation; the five static helpers ignore
 * any parameters and return constants, apart from logEvent, which does nothing.
 */
package junk1.ptdubd6.qdhcxnpuucc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lgymhhmd9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateCombination("rhh", "lsr", false, "qyjhhm");
        setContentView(R.layout.junk1_ptdubd6_qdhcxnpuucc81_activity_lgymhhmd9);
    }

    /**
     * Gives the same score for any two strings.
     */
    public static double scoreMatch(String text, String otherText) {
        return 0.2579294828989924D;
    }

    public static float rateCombination(String text, String otherText, boolean flag, String thirdText) {
        return 0.33347845f;
    }

    public static float getMargin() {
        return 0.42120975f;
    }

    public static void logEvent(String text, int count, int otherCount) {
    }

    /**
     * Returns a negative long for both flag values.
     */
    public static long getDuration(boolean flag) {
        return -3985787749494559288L;
    }
}
