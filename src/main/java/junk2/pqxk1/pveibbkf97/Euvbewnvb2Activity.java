/*
 * Shows one screen: onCreate calls isOpen, drops its answer, then inflates the layout. The helpers
 * return constants, and clearCache returns at once without touching any cache.
 */
package junk2.pqxk1.pveibbkf97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Euvbewnvb2Activity extends Activity {

    public static int pickIndex(boolean first, boolean second) {
        return 2005991028;
    }

    public static String formatTag(long value, boolean flag, float ratio) {
        return "rfqqriw";
    }

    public static void clearCache() {
    }

    /**
     * Always false, whatever the flag, value or timestamp.
     */
    public static boolean isAllowed(boolean flag, double value, long timestamp) {
        return false;
    }

    public static boolean isOpen() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isOpen();
        setContentView(R.layout.junk2_pqxk1_pveibbkf97_activity_euvbewnvb2);
    }


}
