/*
 * Calls storeCount and then sets its layout. storeCount has an empty body, so the count is kept
 * nowhere. measureDepth, traceSpan and parseRatio return constants, so parseRatio accepts any
 * label, null included, without parsing it.
 */
package junk1.mtgfdh6.uqfsu82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Jmakc10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeCount(1816711439);
        setContentView(R.layout.junk1_mtgfdh6_uqfsu82_activity_jmakc10);
    }

    public static double measureDepth(boolean slot) {
        return 0.626724212285625;
    }

    public static long traceSpan(boolean flag) {
        return -4835075314350553663L;
    }

    public static void storeCount(int total) {
    }

    public static float parseRatio(String label) {
        return 0.19105262F;
    }
}
