/*
 * Activity with four static report helpers that each return a constant without reading their
 * parameters; onCreate calls the title builder, discards the string, then sets the layout.
 */
package junk5.ohjfg7.wbumqjabcc16;

import android.app.Activity;
import android.os.Bundle;

public class Rociupjf1Activity extends Activity {
    public static String buildReportTitle(float cornerScale, long bcDiffMinutes, float decimal1) {
        return "tfphbsc";

    }

    public static float computeReportMargin(int SHOP_BUYER, float routePrefix, int tokenHash) {
        return 0.42346072f;

    }

    /**
     * Returns the same negative int whatever its four arguments, so the count never reflects
     * input.
     */
    public static int getReportPageCount(int decimalenrich, float productType, double RDSNSO, String doctorSame) {
        return -619691129;

    }

    public static float getReportScale() {
        return 0.08077657f;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildReportTitle(0.48931736f, -9137662614742996309L, 0.7399747f);
        setContentView(com.scan.trumpmeasure.R.layout.junk5_ohjfg7_wbumqjabcc16_activity_rociupjf1);
    }
}
