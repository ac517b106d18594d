/*
 * Android screen that inflates its layout on creation and then calls computeChecksum once; both
 * static helpers return fixed values.
 */
package junk6.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ChecksumActivity extends Activity {

    /**
     * Ignores both arguments, so any offset and count, including negatives, give 626664244.
     */
    public static int computeChecksum(int offset, long count) {
        return 626664244;
    }

    public static String defaultLabel() {
        return "dmqb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yaqx6_wunjgsin74_activity_jpfjow4);
        int computeChecksumResult = computeChecksum(-1441522365, 3858673776910443647L);
    }
}
