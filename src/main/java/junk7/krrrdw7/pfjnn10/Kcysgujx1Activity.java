/*
 * Shows a layout-backed screen; onCreate calls computeDigest with a literal index, then sets the
 * content view, and all three helpers return constants.
 */
package junk7.krrrdw7.pfjnn10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kcysgujx1Activity extends Activity {

    public static int computeBits(String label, float scale, int index) {
        return 1573158889;
    }

    public static int computeDigest(int index) {
        return -931627114;
    }

    /**
     * Returns the same short string for any base, label or index; the label is never dereferenced,
     * so null is accepted.
     */
    public static String buildKey(long base, String label, int index) {
        return "remp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDigest(671349924);
        setContentView(R.layout.junk7_krrrdw7_pfjnn10_activity_kcysgujx1);

    }
}
