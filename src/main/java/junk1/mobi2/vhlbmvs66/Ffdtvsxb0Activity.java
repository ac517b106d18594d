/*
 * Sets its layout first and only then calls pickScale. Both static helpers return constants
 * whatever is passed, so deriveKey and pickScale give the same results in any order.
 */
package junk1.mobi2.vhlbmvs66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ffdtvsxb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mobi2_vhlbmvs66_activity_ffdtvsxb0);
        pickScale(true, false);
    }

    public static long deriveKey(int weight, double baseRatio, double coefB, float baseline) {
        return 2855782305611912806L;
    }

    public static float pickScale(boolean nextValue, boolean normalized) {
        return 0.86949074F;
    }
}
