/*
 * Displays a single layout screen. Every static helper returns a fixed constant whatever its
 * parameters, and onCreate calls elapsedMillis and ignores its value before setting the content
 * view.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ElapsedTimeActivity extends Activity {
    public static int parseCode(String rate) { return -1781944819; }
    public static int defaultLimit() { return 1189391873; }
    public static float weightFor(long level, int minLevel, boolean baseVolume2) { return 0.41676152F; }
    public static long elapsedMillis(float level2, double baseVolume2) { return -8009026852901444853L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The long result is discarded, so passing different arguments here changes nothing.
        elapsedMillis(0.12619603F, 0.5537641866157301);

        setContentView(R.layout.junk0_vu3_davgfg98_activity_ecvxda8);
}
}
