/*
 * Calls formatStatus on creation, discards the string and shows a fixed layout. Both formatting
 * helpers return fixed strings and never read their arguments, so null text inputs are accepted.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class AlphaScreen6Activity extends Activity {
    public static String formatStatus(int code, boolean flag) {
        return "hcbwqw";
    }

    public static String formatTitle(double value, String prefix, String label, String suffix) {
        return "coaea";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatStatus(1574298251, false);
        setContentView(R.layout.junk9_blokb6_ghfeiaxhggbklu65_activity_hcucnc6);
    }
}
