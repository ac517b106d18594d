/*
 * Inflates its layout and then calls leadingLabel. leadingLabel returns a fixed string and
 * ratioFor a fixed float. Neither depends on limit or kind, so both give the same value every
 * time.
 */
package junk1.mtgfdh6.uqfsu82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vvhvkyxpx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mtgfdh6_uqfsu82_activity_vvhvkyxpx0);
        leadingLabel();
    }

    public static float ratioFor(double limit, boolean kind) {
        return 0.5095278F;
    }

    public static String leadingLabel() {
        return "mdpha";
    }
}
