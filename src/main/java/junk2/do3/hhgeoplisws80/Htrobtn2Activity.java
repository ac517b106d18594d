/*
 * Shows one Android screen; onCreate calls a static helper before inflating the layout, and that
 * helper only returns a fixed value, which is not kept.
 */
package junk2.do3.hhgeoplisws80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Htrobtn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        profileRatio(true, -885131838433381877L, 1706157405);
        setContentView(R.layout.junk2_do3_hhgeoplisws80_activity_htrobtn2);
    }

    public static int profileLimit() {
        return -584649247;
    }

    /**
     * Ignores all three arguments.
     */
    public static double profileRatio(boolean visible, long id, int index) {
        return 0.8858812808687686;
    }

}
