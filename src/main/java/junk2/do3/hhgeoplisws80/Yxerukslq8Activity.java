/*
 * Shows one Android screen; onCreate calls the contact score helper with fixed arguments, discards
 * the score, then inflates the layout.
 */
package junk2.do3.hhgeoplisws80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Yxerukslq8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contactScore(true, true, "epo", true);
        setContentView(R.layout.junk2_do3_hhgeoplisws80_activity_yxerukslq8);
    }

    public static long contactDelay(float ratio, long score) {
        return -4058571672362279398L;
    }

    /**
     * The score never depends on the three flags or the value string.
     */
    public static double contactScore(boolean max, boolean visible, String value, boolean offset) {
        return 0.08112149764247889;
    }

    /**
     * Same long for any threshold.
     */
    public static long contactTimeout(int threshold) {
        return -512793590240638699L;
    }

}
