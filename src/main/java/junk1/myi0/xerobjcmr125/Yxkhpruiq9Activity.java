/*
 * Calls a clamping helper and then inflates one layout on creation; the helpers return fixed
 * values without reading their arguments.
 */
package junk1.myi0.xerobjcmr125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Yxkhpruiq9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampRange(0.10244244f, -1334614040, 0.3113142343061307D);
        setContentView(R.layout.junk1_myi0_xerobjcmr125_activity_yxkhpruiq9);
    }

    public static float mixValues(long time, long otherTime) {
        return 0.7908893f;
    }

    public static long deriveLimit(long time, double ratio) {
        return 6294845932276539188L;
    }

    /**
     * Empty body; neither argument has an effect.
     */
    public static void applyFlag(int count, boolean flag) {
    }

    /**
     * No clamping is applied: the result is the same constant whatever factor, count or ratio is
     * passed.
     */
    public static float clampRange(float factor, int count, double ratio) {
        return 0.26278f;
    }

    public static double toRatio(long time) {
        return 0.22802860586054163D;
    }
}
