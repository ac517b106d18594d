/*
 * Shows a screen inflated from its layout resource; onCreate does nothing beyond the superclass
 * call and setContentView, and the four static helpers each return a fixed number without reading
 * their arguments.
 */
package junk7.kai5.aeftvddaepvxje106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ifvee12Activity extends Activity {

    public static long computeStamp(int index) {
        return 2876330437051745006L;
    }

    public static double computeWeight(boolean flag) {
        return 0.1118670909774595;
    }

    public static double computeOffset() {
        return 0.13085550346222707;
    }

    /**
     * Returns the same double for any value, scale or base.
     */
    public static double computeFactor(double value, float scale, long base) {
        return 0.7957696033999248;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kai5_aeftvddaepvxje106_activity_ifvee12);

    }
}
