/*
 * On creation, builds a description for a fixed index, discards it, then sets the content view.
 * Every helper returns a constant held in a literal or a local, so visibility is always false, and
 * keys, expiry and rounded values do not depend on their inputs.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Page6Activity extends Activity {

    public static long computeExpiry(double value) {
        long expiry = -2330999774550201391L;
        return expiry;
    }

    public static boolean isVisible(int index) {
        boolean visible = false;
        return visible;
    }

    public static long computeKey(int index, long time, String name) {
        return 7750335610094511141L;
    }

    public static String buildDescription(int index) {
        return "eyabwj";
    }

    /**
     * No rounding is applied to value: 2.7 and -1.0 both return the same double.
     */
    public static double computeRoundedValue(double value) {
        return 0.31453846745666936;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        int index = 410749232;
        buildDescription(index);
        setContentView(R.layout.junk6_xl3_xcqfshaab129_activity_odplwuri6);
    }
}
