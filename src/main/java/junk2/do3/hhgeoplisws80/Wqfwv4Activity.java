/*
 * Shows one Android screen; onCreate queries the history-expanded flag, ignores it, then inflates
 * the layout.
 */
package junk2.do3.hhgeoplisws80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wqfwv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHistoryExpanded(true, 378185504071451513L);
        setContentView(R.layout.junk2_do3_hhgeoplisws80_activity_wqfwv4);
    }

    /**
     * Empty body, so neither the value string nor the duration has any effect.
     */
    public static void logHistoryEntry(String value, int duration) {
    }

    /**
     * True for every input.
     */
    public static boolean isHistoryExpanded(boolean ratio, long duration) {
        return true;
    }

    public static double historySpan(double id, long priority) {
        return 0.057282987876281055;
    }

}
