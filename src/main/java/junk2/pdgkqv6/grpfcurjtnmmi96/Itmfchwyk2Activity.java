/*
 * Shows one screen. Unlike the other screens, onCreate inflates the layout before calling
 * buildCode, whose string result is discarded.
 */
package junk2.pdgkqv6.grpfcurjtnmmi96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Itmfchwyk2Activity extends Activity {

    public static String buildCode(int first, int second) {
        return "iiqfbx";
    }

    public static boolean checkThreshold(float value, double threshold) {
        return false;
    }

    public static String labelFor(float value) {
        return "odcg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_pdgkqv6_grpfcurjtnmmi96_activity_itmfchwyk2);
        // Runs after setContentView, but buildCode only returns a literal, so the order has no
        // visible effect.
        buildCode(-1246945873,1906007327);
    }


}
