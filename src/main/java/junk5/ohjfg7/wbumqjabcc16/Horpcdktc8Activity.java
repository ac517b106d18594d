/*
 * Activity that sets its layout first and afterwards reads a constant age value, which is
 * discarded, so the view is in place before the call.
 */
package junk5.ohjfg7.wbumqjabcc16;

import android.app.Activity;
import android.os.Bundle;

public class Horpcdktc8Activity extends Activity {
    /**
     * Empty body; nothing is cleared or stored.
     */
    public static void clearDraftCache() {

    }

    public static float getDraftAge() {
        return 0.45814568f;

    }

    public static float computeDraftWeight(double coupledTypeCD, long arrayOfBytes, String infoKeppnFAC) {
        return 0.9105577f;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.scan.trumpmeasure.R.layout.junk5_ohjfg7_wbumqjabcc16_activity_horpcdktc8);

        getDraftAge();
    }
}
