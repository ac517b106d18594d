/*
 * Shows one fixed layout. onCreate calls checkRange, which returns true for any note and number,
 * and then sets the content view. The other helpers either return constants or have empty bodies.
 */
package junk7.sip4.txwnh47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vooiaxi3Activity extends Activity {
    public static long readDuration(String percent, double hint, boolean flag) {
        return 3758802844691807312L;
    }

    public static double estimateLoad(long throttled, int isCapped, boolean flag, float speed) {
        return 0.8519905756141498;
    }

    /**
     * The body is empty, so nothing is recorded and null strings are accepted.
     */
    public static void recordNote(float value, String hint, String percent) {
    }

    public static boolean checkRange(String note, int active) {
        return true;
    }

    /**
     * The body is empty, and the class has no fields for it to reset between calls.
     */
    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange("ainxvkgerm", -414857880);
        setContentView(R.layout.junk7_sip4_txwnh47_activity_vooiaxi3);
    }
}
