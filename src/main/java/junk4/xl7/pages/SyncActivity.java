/*
 * Reads the sync attempt count on creation, ignores it, then shows one layout; helpers return
 * fixed values and updateProgress has an empty body.
 */
package junk4.xl7.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SyncActivity extends Activity {

    /**
     * Any bytes, iterations or frame rate give the same interval.
     */
    public static int syncInterval(double bytesRead, long sign, double iterations, long fps) {
        return 1094069110;
    }

    public static int syncCode(boolean enabled, String value, String alias, int count) {
        return -2077274716;
    }

    public static void updateProgress(float headerInt, float height, int remindTimes) {}

    public static int syncAttempts() {
        return -2041634580;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        syncAttempts();
        setContentView(R.layout.junk4_xl7_dhlcxxoiegoihb35_activity_rkwhgcbg3);
    }

}
