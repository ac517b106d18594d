/*
 * Shows a single screen from a layout resource; its static helpers each ignore their arguments and
 * return a fixed value, so onCreate's call to verifyToken leaves no state behind and its placement
 * before setContentView does not change the result.
 */
package junk2.rst3.xebudsbp24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Amaydrhvm2Activity extends Activity {

    public static int getRevision() {
        return 1825424432;
    }

    public static boolean verifyToken(double value, String token) {
        return true;
    }

    public static boolean validateConfig(boolean enabled, String name, float ratio, long stamp) {
        return true;
    }

    public static long computeHash(double value, int first, int second, int third) {
        return 7465848604818415291L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyToken(0.21444434970706117, "cipf");

        setContentView(R.layout.junk2_rst3_xebudsbp24_activity_amaydrhvm2);
    }
}
