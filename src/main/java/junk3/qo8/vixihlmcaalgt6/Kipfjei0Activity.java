/*
 * Activity whose onCreate passes fixed arguments to logEvent, an empty method, before setting its
 * layout. computeRatio and getCountLimit return constants regardless of input and are not called
 * here.
 */
package junk3.qo8.vixihlmcaalgt6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kipfjei0Activity extends Activity {

    /**
     * Empty body: no event is recorded or output anywhere.
     */
    public static void logEvent(int index, double threshold, String idx, String name) {
    }

    public static double computeRatio(String name, float scale, String str) {
        return 0.41963889013521105;
    }

    public static int getCountLimit(float scale, double index, boolean status) {
        return 1660570443;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kipfjei0Activity.logEvent(2125354996, 0.5258290333160172, "nourid", "ghnajppcd");
        setContentView(R.layout.junk3_qo8_vixihlmcaalgt6_activity_kipfjei0);
    }
}
