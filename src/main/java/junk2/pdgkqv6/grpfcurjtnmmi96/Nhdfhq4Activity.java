/*
 * Shows one screen whose onCreate calls computeAngle, discards the double, then inflates its
 * layout. Both helpers return literals regardless of their arguments.
 */
package junk2.pdgkqv6.grpfcurjtnmmi96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nhdfhq4Activity extends Activity {

    public static double computeAngle(float value) {
        return 0.49723398452197554;
    }

    /**
     * Returns the same short string for any value, code and timestamp.
     */
    public static String describeState(double value, int code, long timestamp) {
        return "wlx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeAngle(0.01715517F);
        setContentView(R.layout.junk2_pdgkqv6_grpfcurjtnmmi96_activity_nhdfhq4);
    }


}
