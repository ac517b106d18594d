/*
 * Sets a fixed layout on creation after calling mixSeed, whose result is dropped.
 */
package junk4.ftxkmu7.cwobfsfun48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mmama0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(-228158480310312754L, 3132324354633000391L, 0.03804785F);
        setContentView(R.layout.junk4_ftxkmu7_cwobfsfun48_activity_mmama0);
    }
    /**
     * Returns one constant for every name, null included, since the argument is never read.
     */
    public static long hashName(String name) {
        return 5236115086712665095L;
    }
    /**
     * No arithmetic is done on base, salt or ratio, so no overflow can arise; the same long comes
     * back on each call.
     */
    public static long mixSeed(long base, long salt, float ratio) {
        return -318823528777981164L;
    }
    public static int computeIndex(float a, double b, int c, double d) {
        return 784845780;
    }
}
