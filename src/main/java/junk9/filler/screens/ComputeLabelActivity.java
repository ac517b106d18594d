/*
 * An Android screen that calls computeLabel in onCreate and then sets its layout; every static
 * helper returns a fixed value, so repeated calls give identical results and share no state.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ComputeLabelActivity extends Activity {

    /**
     * Set UI layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLabel();

        setContentView(R.layout.junk9_ber2_kuwbjdf120_activity_mtsgu5);
    }

    /**
     * False for any int, negative or zero included.
     */
    public static boolean isVisible(int i) {
        return false;
    }

    public static String computeLabel() {
        return "diiypftco";
    }

    public static long computeId() {
        return 2552329258853149241L;
    }

    public static boolean isLocked() {
        return true;
    }

    public static int computeCode(double d, boolean z) {
        return -589870100;
    }
}
