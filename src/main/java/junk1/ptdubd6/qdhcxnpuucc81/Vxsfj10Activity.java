/*
 * Calls getWindowSize and then inflates one layout on creation; the three static helpers each
 * return a constant and ignore their arguments.
 */
package junk1.ptdubd6.qdhcxnpuucc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Vxsfj10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindowSize(0.86336094f, true, true);
        setContentView(R.layout.junk1_ptdubd6_qdhcxnpuucc81_activity_vxsfj10);
    }

    /**
     * Returns the same negative long for any factor and flags.
     */
    public static long getWindowSize(float factor, boolean flag, boolean otherFlag) {
        return -6629024887860081028L;
    }

    public static double getFalloff(float factor, long time, int count) {
        return 0.7191624118278968D;
    }

    /**
     * Result does not depend on ratio, time or flag.
     */
    public static double getOffsetScale(double ratio, long time, boolean flag) {
        return 0.3098551894981273D;
    }
}
