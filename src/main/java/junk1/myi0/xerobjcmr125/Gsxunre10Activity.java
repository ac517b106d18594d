/*
 * Shows one layout on creation; before that it calls a formatting helper that returns a constant
 * string.
 */
package junk1.myi0.xerobjcmr125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gsxunre10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatEntry(-2011774126507425593L, 0.26354573795432423D, 1038926521, "orso");
        setContentView(R.layout.junk1_myi0_xerobjcmr125_activity_gsxunre10);
    }

    /**
     * None of the four arguments is read, so a null text causes no exception here.
     */
    public static String formatEntry(long time, double ratio, int count, String text) {
        return "svspv";
    }
}
