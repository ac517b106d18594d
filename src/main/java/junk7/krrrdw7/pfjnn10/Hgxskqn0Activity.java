/*
 * Shows one screen from its layout resource; onCreate calls computeMix with two long literals and
 * an index, then sets the content view, and the other helpers likewise return constants.
 */
package junk7.krrrdw7.pfjnn10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Hgxskqn0Activity extends Activity {

    public static int computeLength(String label) {
        return -1876687835;
    }

    /**
     * Left and right are not combined, so no shift or overflow occurs; the method returns a fixed
     * long directly.
     */
    public static long computeMix(long left, long right, int index) {
        return 5584614309328083777L;
    }

    /**
     * Returns false for every index and ratio.
     */
    public static boolean isEnabled(int index, double ratio) {
        return false;
    }

    public static long computeNonce(boolean flag) {
        return 5868567754226745439L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMix(-7202604636774778622L, -2420178629034042605L, 1868950512);
        setContentView(R.layout.junk7_krrrdw7_pfjnn10_activity_hgxskqn0);

    }
}
