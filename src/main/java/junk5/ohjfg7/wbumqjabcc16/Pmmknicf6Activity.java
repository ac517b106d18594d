/*
 * Activity that calls a helper returning a fixed double, ignores the result, then sets its layout.
 */
package junk5.ohjfg7.wbumqjabcc16;

import android.app.Activity;
import android.os.Bundle;

public class Pmmknicf6Activity extends Activity {
    /**
     * Empty body; nothing is applied or kept.
     */
    public static void applyFontScale(double isMat) {

    }

    public static double computeFontWeight(float inBankFeeAMOUNT) {
        return 0.8411844353489664;

    }

    /**
     * Fixed negative int for every string, null included.
     */
    public static int getFontFamilyId(String typeBBANIdentifier) {
        return -1135772703;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeFontWeight(0.24146622f);
        setContentView(com.scan.trumpmeasure.R.layout.junk5_ohjfg7_wbumqjabcc16_activity_pmmknicf6);
    }
}
