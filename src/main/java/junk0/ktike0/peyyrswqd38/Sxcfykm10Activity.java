/*
 * Calls recordSample before setting its layout. recordSample and clearBuffer have empty bodies and
 * gainFor returns a constant, so nothing is stored between calls.
 */
package junk0.ktike0.peyyrswqd38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Sxcfykm10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.46660548F, 8033410104571705808L, 1044783167);
        setContentView(R.layout.junk0_ktike0_peyyrswqd38_activity_sxcfykm10);
    }

    public static void recordSample(float level, long stamp, int channel) {}

    public static void clearBuffer() {}

    /**
     * Returns the same float for every channel, including negative ones.
     */
    public static float gainFor(int channel) {
        return 0.2124682F;
    }
}
