/*
 * Shows one screen from its layout resource after calling isWithinRange, which returns false
 * without comparing anything, so passing a lower bound above the upper one, as onCreate does,
 * gives the same result as any other bounds.
 */
package junk2.ttb2.lvvhtum4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Qgaxfkjpf8Activity extends Activity {

    public static long getSeedValue() {
        return 2688048567938694249L;
    }

    public static boolean isWithinRange(double lower, int value, double upper) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinRange(0.7928453145844756, -1711670609, 0.6989614560346189);

        setContentView(R.layout.junk2_ttb2_lvvhtum4_activity_qgaxfkjpf8);
    }
}
