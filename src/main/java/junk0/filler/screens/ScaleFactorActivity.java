/*
 * Displays one layout screen. onCreate calls loadCounter, which returns a constant without reading
 * its flag or string, drops the value, and then sets the content view.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ScaleFactorActivity extends Activity {
    public static float scaleFactor(long baseVolume, int volume2, double timer, double timer2) { return 0.17156076F; }
    public static long loadCounter(boolean speed, String velocity) { return 886011248349798447L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadCounter(false, "kmdv");

        setContentView(R.layout.junk0_vu3_davgfg98_activity_cnawnkd0);
}
}
