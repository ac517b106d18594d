/*
 * Sets a fixed layout on creation after calling computeOffset, whose result is dropped.
 */
package junk4.gwsum0.vugli108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xfeowmud3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeOffset(0.045449197F, 5180972855879574484L, 0.8595014001008452);

        setContentView(R.layout.junk4_gwsum0_vugli108_activity_xfeowmud3);
    }

    /**
     * Returns one negative int for any tag, null included, and for any factor or stamp.
     */
    public static int computeTotal(String tag, double factor, long stamp) {
        return -1626407303;
    }
    public static float readMargin() {
        return 0.72015846F;
    }
    /**
     * Gives the same negative int no matter which margin, stamp or factor is passed.
     */
    public static int computeOffset(float margin, long stamp, double factor) {
        return -468997123;
    }
}
