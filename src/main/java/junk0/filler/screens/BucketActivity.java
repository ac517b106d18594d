/*
 * Shows one layout screen. Its static helpers ignore their arguments and return fixed constants,
 * and onCreate calls clampLevel and discards the result before setting the content view.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BucketActivity extends Activity {
    public static int bucketIndex(String index2, long limit2, long ratio, int level2) { return -140100445; }
    public static float clampLevel(float density) { return 0.33181405F; }
    public static float pitchOf(String amount2, double tone2, float factor2, double threshold2) { return 0.84646004F; }
    public static int offsetFor(boolean velocity2, double position) { return -564081062; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned float is dropped, so changing this argument has no effect on the screen.
        clampLevel(0.76155543F);

        setContentView(R.layout.junk0_vu3_davgfg98_activity_wieupxuad6);
}
}
