/*
 * Shows one fixed layout. onCreate calls deriveSeed before setting the content view, and each of
 * the five static helpers returns a constant that does not depend on its arguments.
 */
package junk7.uvgb7.wdkadjqh92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mlkofat3Activity extends Activity {
    /**
     * The seed is the same for every pair of flags and every float, so repeated calls cannot
     * produce different values.
     */
    public static long deriveSeed(boolean cat, boolean id, float value) {

        return -7815274332332391738L;
    }

    public static boolean isActive(boolean flag) {

        return false;
    }

    public static int computeOffset(float input, String cat, double label, String letter) {

        return -1605810262;
    }

    public static int readAttempts() {

        return -559597935;
    }

    /**
     * Null strings are accepted because no argument is read.
     */
    public static String buildSummary(double comment, String text, String tag, float trust) {
        return "sopnq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveSeed(false, true, 0.98523897F);
        setContentView(R.layout.junk7_uvgb7_wdkadjqh92_activity_mlkofat3);
    }
}
