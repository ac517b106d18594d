/*
 * Calls getShareScore with fixed arguments before setting its layout. Both helpers ignore their
 * inputs and return constants.
 */
package junk5.vwbqgp0.emtfq44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Oeqlnm2Activity extends Activity {
    public static double getShareScore(long likes, String title, int comments) {
        return 0.63843140623549;
    }

    /**
     * The returned string is the same for any flags, quality or path, null included.
     */
    public static String buildShareLink(boolean mobile, boolean hd, double quality, String path) {
        return "xlqh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getShareScore(-539913654362480272L, "uug", 248041482);
        setContentView(R.layout.junk5_vwbqgp0_emtfq44_activity_oeqlnm2);
    }
}
