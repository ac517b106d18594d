/*
 * Activity whose onCreate calls getRatio with fixed arguments, discards the constant float it
 * always returns, and then sets the screen's layout from its resource.
 */
package junk3.qqhy8.xacgghx5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Gapiecxc4Activity extends Activity {

    public static float getRatio(int min, double step, boolean status, int factor) {
        return 0.29390818F;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gapiecxc4Activity.getRatio(-911041435, 0.7756867183668443, false, -2081476571);
        setContentView(R.layout.junk3_qqhy8_xacgghx5_activity_gapiecxc4);
    }
}
