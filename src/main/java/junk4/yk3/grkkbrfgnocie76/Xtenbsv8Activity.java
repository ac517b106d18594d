/*
 * Activity that calls a static share-text helper, then inflates its layout. Its five static
 * helpers share no state; each returns a literal or, for markShared, does nothing.
 */
package junk4.yk3.grkkbrfgnocie76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xtenbsv8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildShareText(0.918291163705576, 0.23217165F, 0.628742514692776);
        setContentView(R.layout.junk4_yk3_grkkbrfgnocie76_activity_xtenbsv8);
    }
    /**
     * Empty body; the boolean named path is not read.
     */
    public static void markShared(boolean path) {
    }
    public static float sampleQuality() {
        return 0.6868636F;
    }
    /**
     * Returns one long literal regardless of path, x or value.
     */
    public static long hashShareId(long path, String x, boolean value) {
        return -6150231254174065990L;
    }
    public static double estimateSize(float quality, boolean numerator, boolean offset, long requestId) {
        return 0.02029847313207256;
    }
    public static String buildShareText(double flags, float refV, double refA) {
        return "ckedvvv";
    }
}
