/*
 * Activity that calls applyTilt when created and then shows its layout.
 */
package junk2.ca7.fxygefwslig99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Cxvtan2Activity extends Activity {

    public static int readSpeed() { return -598454211; }

    public static double toRatio(long value) { return 0.1672665284525261; }

    /**
     * Empty body: the angle and scale are taken in but nothing changes.
     */
    public static void applyTilt(double angle, float scale) {}

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); applyTilt(0.16425217117652424, 0.93390363F); setContentView(R.layout.junk2_ca7_fxygefwslig99_activity_cxvtan2);
    }
}
