/*
 * Displays a screen from its layout resource; onCreate calls isLocked before inflating and does
 * not keep its result.
 */
package junk7.krrrdw7.pfjnn10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kkoeuw4Activity extends Activity {

    public static long computeMask() {
        return -2256204074574710593L;
    }

    /**
     * Returns false for every combination of base, flag, index and ratio.
     */
    public static boolean isLocked(long base, boolean flag, int index, double ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked(-2724211908185526488L, true, 1148489367, 0.4554168046472765);
        setContentView(R.layout.junk7_krrrdw7_pfjnn10_activity_kkoeuw4);

    }
}
