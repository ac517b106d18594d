/*
 * Sets one layout on creation and invokes a scoring helper whose constant result goes unused.
 * flushBuffer is empty and is not called here.
 */
package junk4.bhcyfo5.hjuikdux122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tpwrdt2Activity extends Activity {
    /**
     * Neither argument influences the score, so a negative number and any float yield the same
     * double.
     */
    public static double computeScore(long number, float factor) {
        return 0.08739235240136412;
    }

    public static void flushBuffer() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_bhcyfo5_hjuikdux122_activity_tpwrdt2);
        computeScore(-4975146452582067620L, 0.6683028F);
    }
}
