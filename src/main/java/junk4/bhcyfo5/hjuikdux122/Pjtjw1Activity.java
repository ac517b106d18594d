/*
 * Builds the screen from a single layout and calls one static helper that returns a fixed float
 * regardless of its counts and factor.
 */
package junk4.bhcyfo5.hjuikdux122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Pjtjw1Activity extends Activity {
    public static float computeWeight(int count, int otherCount, float factor) {
        return 0.6579282F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_bhcyfo5_hjuikdux122_activity_pjtjw1);
        // The negative first count is accepted unchecked because no parameter is read, and the
        // result is discarded.
        computeWeight(-1846032646, 431358423, 0.10764444F);
    }
}
