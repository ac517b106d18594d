/*
 * An activity that calls startSync, whose body is empty, then sets its layout; the empty
 * resetState is not called here.
 */
package junk8.hak7.nlyoeclif104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mpqbutyv9Activity extends Activity {
    /**
     * Does nothing with any arguments.
     */
    public static void startSync(boolean force, long start, long end, int retries) {
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startSync(false, -4564522757870550647L, -7339521712360240937L, -1307933949);
	setContentView(R.layout.junk8_hak7_nlyoeclif104_activity_mpqbutyv9);
    }
}
