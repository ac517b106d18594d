/*
 * Activity that calls a check always answering true, ignores it, then sets its layout.
 */
package junk5.ohjfg7.wbumqjabcc16;

import android.app.Activity;
import android.os.Bundle;

public class Jrxah3Activity extends Activity {
    /**
     * Returns true for any float, including zero, negative values and NaN.
     */
    public static boolean isZoomAllowed(float chartLevel) {
        return true;
    }

    public static float computeZoomStep(double timestampCredit, String stateScan, long spanOfDaysInVertex) {
        return 0.27517563f;

    }

    /**
     * Fixed negative int for all inputs; neither the string nor the double is read.
     */
    public static int getZoomLimitIndex(String buildVersion, double interestNum) {
        return -555938154;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isZoomAllowed(0.7591071f);
        setContentView(com.scan.trumpmeasure.R.layout.junk5_ohjfg7_wbumqjabcc16_activity_jrxah3);
    }
}
