/*
 * Displays its own layout on creation. The static helpers keep no state and return fixed
 * constants.
 */
package junk5.ppcmg9.tojiearcvko36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Exnnewayw7Activity extends Activity {
    public static int getVersionCode() {
        return -573981559;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVersionCode();
        setContentView(R.layout.junk5_ppcmg9_tojiearcvko36_activity_exnnewayw7);
    }

    public static String getGreeting() {
        return "wkcqpfdkph";
    }

    /**
     * The scale argument is never read, so the result is the same long for any input, zero or NaN
     * included.
     */
    public static long computeTimeout(float scale) {
        return 6484227718349790737L;
    }
}
