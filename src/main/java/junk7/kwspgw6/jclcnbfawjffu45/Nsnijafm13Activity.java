/*
 * Sets a fixed layout on creation and does nothing else; the two static helpers, not called here,
 * return constants regardless of their arguments, so computeHash yields the same int for every
 * string.
 */
package junk7.kwspgw6.jclcnbfawjffu45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nsnijafm13Activity extends Activity {
    public static long computeSeed(String text, boolean first, double value, boolean second) {
        return 8264455270055577561L;
    }

    public static int computeHash(String text, long value) {
        return 1311445873;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kwspgw6_jclcnbfawjffu45_activity_nsnijafm13);
    }
}
