/*
 * Sets a fixed layout on creation after calling countSlots, whose result is dropped; the other
 * static helpers return constants or do nothing, and none touch shared state.
 */
package junk4.gwsum0.vugli108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Acbtgew1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSlots();
        setContentView(R.layout.junk4_gwsum0_vugli108_activity_acbtgew1);
    }

    public static double readOffset() {
        return 0.4077232791446087;
    }
    public static String buildTag(int id, long base, int salt) {
        return "acjqil";
    }
    public static float scoreText(String prefix, String text, double factor, int boost) {
        return 0.76670164F;
    }
    public static int countSlots() {
        return 1152318424;
    }
    /**
     * Has an empty body, so nothing is written anywhere, whatever tag, weight, note or marker is
     * given.
     */
    public static void logEvent(String tag, double weight, String note, String marker) {
    }
}
