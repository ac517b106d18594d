/*
 * Only sets its layout on creation. Both static helpers ignore their arguments and return
 * constants.
 */
package junk5.tg1.qtmnofwwbfht26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ovdsyyucl0Activity extends Activity {
    /**
     * Yields the same positive int whatever the flags, timestamp or description are, so no input
     * changes the outcome.
     */
    public static int resolveConflict(long ts, boolean mine, boolean theirs, String desc) {
        return 963553110;
    }

    public static long getSyncInterval(int delta, String mode) {
        return -6232750952446393955L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tg1_qtmnofwwbfht26_activity_ovdsyyucl0);
    }
}
