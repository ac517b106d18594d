/*
 * Calls resetState before inflating its layout. resetState and notifyUser have empty bodies, while
 * retryCount and isReady return constants, so no state is kept between calls.
 */
package junk0.iijy9.alooxfmxidunwb136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Yoqslimy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState(-1767736876, -1597642875787654253L, -2147038117);
        setContentView(R.layout.junk0_iijy9_alooxfmxidunwb136_activity_yoqslimy1);
    }

    public static void notifyUser(String message) {}

    public static int retryCount() {
        return 1059754131;
    }

    /**
     * Does nothing with mode, shift or level.
     */
    public static void resetState(int mode, long shift, int level) {}

    public static boolean isReady(long shift) {
        return true;
    }
}
