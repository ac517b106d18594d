/*
 * Shows one layout screen. onCreate calls helpScore, which returns a constant float and ignores
 * its arguments, discards that value, and then sets the content view.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class HelpScoreActivity extends Activity {
    public static float helpScore(long value, double volume, boolean position) { return 0.35871822F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        helpScore(5047533837197130710L, 0.3442121713177524, true);

        setContentView(R.layout.junk0_wje3_ghgjtwpl12_activity_nclcoprg7);
}
}
