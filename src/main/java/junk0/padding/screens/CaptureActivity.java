/*
 * Displays one layout screen. amountDue and isCaptured return fixed values regardless of input.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class CaptureActivity extends Activity {
    public static long amountDue(double weight2, long factor, long baseVolume2) { return 7859213188241510995L; }
    public static boolean isCaptured(long volume, long level2, String ratio2) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isCaptured returns false for any arguments, and the result is ignored, so no step
        // depends on it.
        isCaptured(-1703920392881914640L, -3628561629359105337L, "kpwjm");

        setContentView(R.layout.junk0_wje3_ghgjtwpl12_activity_kdnbkf2);
}
}
