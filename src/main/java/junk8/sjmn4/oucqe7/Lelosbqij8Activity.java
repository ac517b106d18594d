/*
 * Calls registerKey with a literal tag and timeout before setting a fixed layout. Every static
 * helper returns a constant, and nothing is stored.
 */
package junk8.sjmn4.oucqe7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lelosbqij8Activity extends Activity {

    public static long timestampFor(String tag, boolean on) {
        return -3985704393418334699L;
    }

    public static String makeHeader(double dose, double count) {
        return "cvqv";
    }

    /**
     * Returns true without recording the tag, so registering the same key twice also succeeds.
     */
    public static boolean registerKey(String tag, int timeout) {
        return true;
    }

    public static int tallyCount(String tag, long t) {
        return 736402137;
    }

    public static float baseline() {
        return 0.41830248F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerKey("vsortcom", 368343690);
        setContentView(R.layout.junk8_sjmn4_oucqe7_activity_lelosbqij8);
    }
}
