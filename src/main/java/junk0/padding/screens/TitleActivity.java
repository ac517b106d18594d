/*
 * Shows one layout screen. titleOf, isEnabled and distanceBetween return fixed values whatever
 * their arguments.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class TitleActivity extends Activity {
    public static String titleOf(String format2, float size2, String max2) { return "reuihgi"; }
    public static boolean isEnabled(boolean speed, boolean tone2) { return true; }
    public static double distanceBetween(double speed2, double velocity) { return 0.3203825263413016; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isEnabled returns true even when both flags are false, and the result is discarded, so
        // nothing on the screen is enabled or disabled by this call.
        isEnabled(false, false);

        setContentView(R.layout.junk0_wje3_ghgjtwpl12_activity_aiaghy10);
}
}
