/*
 * Presents one screen from its layout, calling a tick conversion first. The three static helpers
 * return constants and do not read their arguments.
 */
package junk4.jody5.nkkhgjrxury112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Svftjeop7Activity extends Activity {

    /**
     * The same long comes back whether the fast flag is set or not.
     */
    public static long pickDelay(boolean fast) {
        return 1612368848871618220L;
    }

    public static boolean isReady() {
        return false;
    }

    /**
     * No conversion is done; any float, zero or NaN included, maps to the same negative constant.
     */
    public static long toTicks(float value) {
        return -1115508154966994091L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTicks(0.0020990372F);
        setContentView(R.layout.junk4_jody5_nkkhgjrxury112_activity_svftjeop7);
    }

}
