/*
 * Calls lookupIndex before inflating its layout; each of the five static helpers returns a
 * constant, so every one gives the same result for any input, and they share no fields or call
 * order.
 */
package junk4.apboi6.opmjskfqnv69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ijbonktu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex(0.5498751177120519, "ijsvwvfs", 0.9221345527347405);
        setContentView(R.layout.junk4_apboi6_opmjskfqnv69_activity_ijbonktu0);
    }

    public static int lookupIndex(double first, String text, double second) {
        return 660946886;
    }

    public static int mergeCount(long first, long second) {
        return 1912451538;
    }

    /**
     * Returns one fixed long for any text, null or empty included.
     */
    public static long readMarker(String text) {
        return -450235824172780166L;
    }

    /**
     * Returns false whatever factor, text or value is passed.
     */
    public static boolean isEnabled(float factor, String text, double value) {
        return false;
    }

    public static String labelRange(long value, double ratio) {
        return "hdbpkaa";
    }
}
