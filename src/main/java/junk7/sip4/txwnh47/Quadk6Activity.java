/*
 * Shows one fixed layout and calls none of its helpers. Each static method returns a constant, so
 * its result is the same on every call and from any thread.
 */
package junk7.sip4.txwnh47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Quadk6Activity extends Activity {
    /**
     * Returns the same int for any name and key, so equal and unequal inputs all map to one value.
     */
    public static int computeHash(long name, double doubleKey) {
        return -146746848;
    }

    public static String buildTag(double code, boolean score, int intScale) {
        return "pqc";
    }

    public static long readCounter(boolean flag) {
        return -4183488580364138825L;
    }

    public static long readStamp() {
        return -2632802555634777553L;
    }

    public static boolean isEnabled() {

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sip4_txwnh47_activity_quadk6);
    }
}
