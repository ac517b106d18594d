/*
 * An Android screen that calls isEnabled in onCreate before setting its layout; isEnabled returns
 * false and performUpdate has an empty body.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class EnabledCheckActivity extends Activity {

    /**
     * Set UI layout
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled();

        setContentView(R.layout.junk9_ber2_kuwbjdf120_activity_hfuniys1);
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void performUpdate(long j) {
    }
}
