/*
 * Only sets its layout on creation. The two static helpers are not called from onCreate and return
 * constants regardless of their arguments.
 */
package junk5.ppcmg9.tojiearcvko36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kovsdefm4Activity extends Activity {
    public static String describeShot(long iso, float aperture) {
        return "ofbsxawtmp";
    }

    /**
     * Always false, whatever frameIdx or readyMask hold, so no frame ever counts as ready.
     */
    public static boolean isFrameReady(int frameIdx, long readyMask) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ppcmg9_tojiearcvko36_activity_kovsdefm4);
    }
}
