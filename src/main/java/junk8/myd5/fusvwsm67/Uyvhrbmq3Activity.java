/*
 * Calls scoreResult and discards its constant before inflating a fixed layout. matchLabel returns
 * true for any pair of strings.
 */
package junk8.myd5.fusvwsm67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Uyvhrbmq3Activity extends Activity {

    /**
     * Neither string is read, so null or empty inputs also match.
     */
    public static boolean matchLabel(String value, String pattern) {
        return true;
    }

    public static int scoreResult(boolean flag, long seed, boolean calibrated, String unit) {
        return 2096422062;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreResult(true, 7758158573424138624L, false, "nbbya");
        setContentView(R.layout.junk8_myd5_fusvwsm67_activity_uyvhrbmq3);
    }
}
