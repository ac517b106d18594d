/*
 * An activity whose onCreate calls isValidEntry with a fixed code, name and index, ignores the
 * boolean it returns, then loads its layout. The other static helpers return constants and keep no
 * state.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Page4Activity extends Activity {

    /**
     * Returns true whatever is passed, including a null name, because no argument is read.
     */
    public static boolean isValidEntry(int code, String name, int index) {
        return true;
    }

    public static long computeTimeout(long time, int count) {
        return 5867682902631106504L;
    }

    public static String buildKeyName(float weight, int index, String name, double value) {
        return "xkkmgec";
    }

    public static int computeHashCode(double value, boolean flag) {
        return -693744584;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        String name = "yjkhqjeiol";
        int index = 129325577;
        isValidEntry(-1168207805, name, index);
        setContentView(R.layout.junk6_vnr8_ythboayj138_activity_mjglpmls4);
    }
}
