/*
 * Displays one layout screen. needsUpdate always returns false and syncStatus returns a constant
 * float, and neither reads its arguments. onCreate calls needsUpdate, ignores the answer, and then
 * sets the content view.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SyncStatusActivity extends Activity {
    public static boolean needsUpdate(boolean timer2, double volume) { return false; }
    public static float syncStatus(String timer, String threshold) { return 0.5683382F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        needsUpdate(true, 0.05247491623738865);

        setContentView(R.layout.junk0_wje3_ghgjtwpl12_activity_obxupohh11);
}
}
