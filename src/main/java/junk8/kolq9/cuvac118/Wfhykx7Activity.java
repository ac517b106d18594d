/*
 * An activity that calls the empty flushQueue before setting its layout.
 */
package junk8.kolq9.cuvac118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wfhykx7Activity extends Activity {
    public static void flushQueue() {
    }

    /**
     * Returns one int for every flag and range, even when end precedes start.
     */
    public static int countItems(boolean flag, long start, long end) {
        return 57086481;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushQueue();
	setContentView(R.layout.junk8_kolq9_cuvac118_activity_wfhykx7);
    }
}
