/*
 * Calls a slot helper, then sets the layout. Each helper returns a literal and never reads its
 * arguments.
 */
package junk4.dtcq8.hkspumfcer40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Rnyiuhq8Activity extends Activity {
    public static boolean isOnline() {
        return true;
    }

    /**
     * The slot is one fixed negative int for any number and text.
     */
    public static int computeSlot(long number, String text) {
        return -1451184285;
    }

    /**
     * The returned length does not depend on text, so null or empty strings give the same value.
     */
    public static int computeCodeLength(String text) {
        return 1561431454;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The result is discarded, so the call changes nothing on screen.
        computeSlot(-7742229096958695111L, "vojlfb");
        setContentView(R.layout.junk4_dtcq8_hkspumfcer40_activity_rnyiuhq8);
    }
}
