/*
 * An Android screen that sets its layout in onCreate and then calls isActive; isActive returns
 * true, performClear does nothing and computeRate returns a constant for any input.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ActiveCheckActivity extends Activity {

    /**
     * Set UI layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ber2_kuwbjdf120_activity_mnhltorxa3);
        isActive();
    }

    public static boolean isActive() {
        return true;
    }

    public static void performClear() {
    }

    public static double computeRate(double d) {
        return 0.6263370935341175;
    }
}
