/*
 * Calls renderSummary and then inflates one layout on creation; of the five static helpers, three
 * return constants and two have empty bodies, none reading its parameters.
 */
package junk1.ptdubd6.qdhcxnpuucc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vtkdv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderSummary("rqrta", -745981030578453184L, 0.8209812129439935D, 0.34837675f);
        setContentView(R.layout.junk1_ptdubd6_qdhcxnpuucc81_activity_vtkdv2);
    }

    public static long computeExpiry(long time, boolean flag, String text, boolean otherFlag) {
        return -6446956448716242799L;
    }

    public static void applyShift(float factor, double ratio, int count) {
    }

    /**
     * Reports false for both flag values.
     */
    public static boolean isReady(boolean flag) {
        return false;
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void notifyChange(float factor, long time, boolean flag, double ratio) {
    }

    public static String renderSummary(String text, long time, double ratio, float factor) {
        return "kguwhca";
    }
}
