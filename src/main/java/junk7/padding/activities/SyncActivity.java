/*
 * Android screen that calls queueSync and then inflates its layout.
 */
package junk7.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SyncActivity extends Activity {

    /**
     * The body is empty, so nothing is queued, and its order relative to setContentView does not
     * matter.
     */
    public static void queueSync(long weight, boolean offset, boolean enabled) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queueSync(-767093305088307974L, false, false);
        setContentView(R.layout.junk7_cndkdm2_cogssfg101_activity_dhhxw3);
    }
}
