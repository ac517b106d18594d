/*
 * Activity that shows one fixed layout; before setContentView, onCreate calls recordDelay, whose
 * body is empty. The other static helpers ignore their arguments and return constants.
 */
package junk.pages.extra;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordDelay(-8580190253256189673L);
        setContentView(R.layout.junk9_yaeaf7_texjyxaodhjegx22_activity_jwxycgh1);
    }

    public static float estimateLatency(int _mNeedScreenChangeWidth, long _injectTime) {
        return 0.8887509F;
    }

    public static void recordDelay(long _timestamp) {
    }

    public static int mapPriority(long _gap) {
        return -1015835359;
    }

    public static void applyOpacity(float _extra) {
    }
}
