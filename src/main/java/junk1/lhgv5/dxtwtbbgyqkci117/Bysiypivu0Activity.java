/*
 * Displays this activity's layout on creation. Every static helper returns a fixed constant
 * whatever its arguments, and onCreate calls getSeed first without keeping the value.
 */
package junk1.lhgv5.dxtwtbbgyqkci117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bysiypivu0Activity extends Activity {

    public static long getSeed() {
    return 4393413725467639317L;
    }

    public static float scaleFactor(int level) {
    return 0.92495584f;
    }

    public static int computeCode(String name, float ratio) {
    return -1547795075;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSeed();
    setContentView(R.layout.junk1_lhgv5_dxtwtbbgyqkci117_activity_bysiypivu0);
    }

    /**
     * The body is empty, so calls have no effect for any offset, count or stamp.
     */
    public static void applyOffsets(float offset, int count, long stamp) {
    }
}
