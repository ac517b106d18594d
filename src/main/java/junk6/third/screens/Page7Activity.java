/*
 * An activity that calls isMatch with a fixed scale, ratio, name and index, ignores the result,
 * then loads its layout. isMatch returns true, and computeBucket a fixed int, for all inputs.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Page7Activity extends Activity {

    /**
     * The same bucket comes back for every name and ratio, so inputs are never spread across
     * buckets.
     */
    public static int computeBucket(String name, double ratio) {
        return 579321949;
    }

    public static boolean isMatch(float scale, double ratio, String name, int index) {
        boolean match = true;
        return match;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        float scale = 0.381123F;
        double ratio = 0.5547919955097608;
        String name = "ahdxtahf";
        int index = 1543254132;
        isMatch(scale, ratio, name, index);
        setContentView(R.layout.junk6_xl3_xcqfshaab129_activity_rbfufowc7);
    }
}
