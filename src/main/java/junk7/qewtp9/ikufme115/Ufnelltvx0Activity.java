/*
 * Shows one fixed layout. Before that, onCreate calls the scoring helper with literal inputs and
 * discards the score. The other static helpers return constants or do nothing.
 */
package junk7.qewtp9.ikufme115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ufnelltvx0Activity extends Activity {

    public static long getBaseId() {
        return -2088769067767339791L;
    }

    /**
     * Always false, whatever id or text is passed.
     */
    public static boolean isAllowed(long id, String text) {
        return false;
    }

    public static void applyOffset(int start, double amount, int end) {}

    /**
     * Every argument is ignored, so the score is the same negative int for any input.
     */
    public static int computeScore(String text, double amount, double offset, String suffix) {
        return -1986422907;
    }

    public static boolean isReady() {
        return false;
    }

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("tdq" + "xq", 0.6987306530543603, 0.4180835740354507, "h" + "gb");
        setContentView(R.layout.junk7_qewtp9_ikufme115_activity_ufnelltvx0);
    }
}
