/*
 * Android screen that calls appendLog once before setting its layout; appendLog, isVerbose and
 * logLevel return constants and share no state.
 */
package junk7.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class LogActivity extends Activity {

    /**
     * Returns 596513255 for any value, index, enabled and size, without writing a log entry.
     */
    public static int appendLog(float value, String index, long enabled, boolean size) {
        return 596513255;
    }

    public static boolean isVerbose() {
        return true;
    }

    public static int logLevel() {
        return 1807905378;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int appendLogResult = appendLog(0.18009812F, "bsmcluert", 4498069245798553007L, true);
        setContentView(R.layout.junk7_cndkdm2_cogssfg101_activity_gwxtglduu0);
    }
}
