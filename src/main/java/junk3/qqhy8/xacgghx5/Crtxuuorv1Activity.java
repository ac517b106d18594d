/*
 * Activity that sets its layout first and only then calls computeDelay, whose fixed long result is
 * dropped. getHint and isAllowed also return constants and are not called here.
 */
package junk3.qqhy8.xacgghx5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Crtxuuorv1Activity extends Activity {

    public static String getHint() {
        return "qagaovnh";
    }

    /**
     * Returns true for any scale, limit or key.
     */
    public static boolean isAllowed(long initScale, int limit, String key) {
        return true;
    }

    public static long computeDelay(String str, float iterations, double duration) {
        return 1174055532006688189L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qqhy8_xacgghx5_activity_crtxuuorv1);
        Crtxuuorv1Activity.computeDelay("hxhpxi", 0.37098545F, 0.6323429356285534);
    }
}
