/*
 * An Android screen that calls computeLevel during onCreate and then sets its layout; computeLevel
 * returns a fixed negative int and isOpen returns true.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ComputeLevelActivity extends Activity {

    /**
     * Set UI layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLevel();

        setContentView(R.layout.junk9_ber2_kuwbjdf120_activity_nxnvffn8);
    }

    public static int computeLevel() {
        return -2042687016;
    }

    public static boolean isOpen() {
        return true;
    }
}
