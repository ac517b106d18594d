/*
 * Shows one fixed layout. buildLabel runs after setContentView, and since it only returns a
 * constant string, swapping the two calls would not change what the screen shows.
 */
package junk7.sip4.txwnh47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fmurl9Activity extends Activity {
    public static float scaleFactor(long value, int count) {

        return 0.3794244F;
    }

    public static String buildLabel() {
        return "qhmr";
    }

    /**
     * Returns true for every combination of arguments.
     */
    public static boolean isReady(long value, int outputStream, int limit) {

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_sip4_txwnh47_activity_fmurl9);
        buildLabel();
    }
}
