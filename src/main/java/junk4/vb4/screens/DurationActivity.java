/*
 * Reads a ratio on creation, discards it, then shows one layout; both static helpers return fixed
 * values.
 */
package junk4.vb4.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class DurationActivity extends Activity {

    /**
     * Any string, including null or empty, gives the same result.
     */
    public static long parseDuration(String isoString) {
        return -9140434003674139937L;
    }

    public static double readRatio() {
        return 0.7812864039635848;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk4_vb4_edlhsto103_activity_iopqsvls5);
    }

}
