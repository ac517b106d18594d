/*
 * Activity that calls a no-argument title helper, then inflates its layout; a second static check
 * is declared alongside and returns a constant.
 */
package junk4.yk3.grkkbrfgnocie76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Iobept6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTitle();
        setContentView(R.layout.junk4_yk3_grkkbrfgnocie76_activity_iobept6);
    }
    /**
     * Gives false for every combination of arguments.
     */
    public static boolean isInRange(boolean skip, double expectedA, long expectedB, double sourceB) {
        return false;
    }
    public static String defaultTitle() {
        return "efg";
    }
}
