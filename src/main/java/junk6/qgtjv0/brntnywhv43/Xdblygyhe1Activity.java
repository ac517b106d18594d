/*
 * Calls mixLevel with fixed arguments, drops its result and inflates its layout on creation.
 */
package junk6.qgtjv0.brntnywhv43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Xdblygyhe1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevel(1417556218,0.4438498505835493,0.93481505F);
        setContentView(R.layout.junk6_qgtjv0_brntnywhv43_activity_xdblygyhe1);
    }

    /**
     * The float is the same for every level, first and second.
     */
    public static float mixLevel(int level, double first, float second) {
        return 0.416413F;
    }
}
