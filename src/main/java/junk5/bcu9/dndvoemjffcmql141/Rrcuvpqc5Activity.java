/*
 * Activity that calls a static averaging helper with fixed readings, then inflates its layout; a
 * window check is declared beside it.
 */
package junk5.bcu9.dndvoemjffcmql141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Rrcuvpqc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageReading(0.9485123744004795, 0.14648813F, 0.8429942F, 8038470770836002634L);
        setContentView(R.layout.junk5_bcu9_dndvoemjffcmql141_activity_rrcuvpqc5);
    }
    /**
     * True for any meta and height.
     */
    public static boolean isWithinWindow(long meta, long height) {
        return true;
    }
    /**
     * No average is taken; the same float is returned whatever the four inputs.
     */
    public static float averageReading(double str, float text, float end, long source) {
        return 0.14317966F;
    }
}
