/*
 * Shows a fixed layout on creation after calling mixValue and discarding its result. The two
 * static helpers each return one constant, whatever their arguments are.
 */
package junk0.iijy9.alooxfmxidunwb136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Bpxcaijo5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mixValue has no side effects, so this call does not change what onCreate does.
        mixValue(3932948034970364998L);
        setContentView(R.layout.junk0_iijy9_alooxfmxidunwb136_activity_bpxcaijo5);
    }

    public static long deriveToken(float scale, double weight, int count, int offset) {
        return -6835296967912496113L;
    }

    public static long mixValue(long seed) {
        return 6521943145649025717L;
    }
}
