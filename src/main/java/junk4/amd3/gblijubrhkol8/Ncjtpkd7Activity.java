/*
 * Inflates its layout first and then calls clearBuffer, an empty method, so the order of the two
 * calls has no visible effect.
 */
package junk4.amd3.gblijubrhkol8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ncjtpkd7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_amd3_gblijubrhkol8_activity_ncjtpkd7);
        clearBuffer();
    }

    /**
     * Returns true for any text, null included, and for any value, because neither is examined.
     */
    public static boolean checkToken(String text, int value) {
        return true;
    }

    public static void clearBuffer() {
    }

    public static long readDelay(long value) {
        return 6556482888065252398L;
    }
}
