/*
 * Presents one screen from its layout and then calls an activity-state helper. Both helpers return
 * fixed values.
 */
package junk4.pv1.abvqivypfsdaq123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kgcuh1Activity extends Activity {

    /**
     * Returns a fixed string; the name is not trimmed or read, so null is accepted.
     */
    public static String trimName(String name) {
        return "rjgnhy";
    }

    public static boolean isActive() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_pv1_abvqivypfsdaq123_activity_kgcuh1);
        isActive();
    }

}
