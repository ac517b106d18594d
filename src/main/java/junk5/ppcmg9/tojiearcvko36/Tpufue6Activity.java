/*
 * Calls getBuildLabel with a fixed code name and number before setting its layout. The helpers
 * keep no state and return constants.
 */
package junk5.ppcmg9.tojiearcvko36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Tpufue6Activity extends Activity {
    public static long getReleaseStamp() {
        return -4073679750822498600L;
    }

    /**
     * Returns a double that is identical for every codeName and versionNumber, null included.
     */
    public static double getBuildLabel(String codeName, int versionNumber) {
        return 0.9560407997624959;
    }

    public static String getLicenseText(long buildId) {
        return "tphgriab";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBuildLabel("psijfvlgy", -568859095);
        setContentView(R.layout.junk5_ppcmg9_tojiearcvko36_activity_tpufue6);
    }
}
