/*
 * Inflates its layout first and then calls windowSize. windowSize, lastTick, tuneGain and labelFor
 * each return a literal that never depends on their arguments, so any long, float or string
 * passed, null included, yields the same value.
 */
package junk1.mobi2.vhlbmvs66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Rbdmpw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mobi2_vhlbmvs66_activity_rbdmpw2);
        windowSize(-2564766572025663203L, -5035016034157282401L);
    }

    public static int windowSize(long eventKey, long baseStamp) {
        return 386306611;
    }

    public static long lastTick() {
        return -4035921671609594257L;
    }

    public static float tuneGain(boolean slot, String tag, long nextStamp, float coefB) {
        return 0.672866F;
    }

    public static String labelFor(long eventKey) {
        return "vipfkdja";
    }
}
