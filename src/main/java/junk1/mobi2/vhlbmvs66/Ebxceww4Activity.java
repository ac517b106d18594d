/*
 * Calls weighValue with fixed arguments and then inflates a single layout. weighValue, toStamp and
 * sampleRate hold no state and return constants, so repeated or reordered calls give identical
 * results.
 */
package junk1.mobi2.vhlbmvs66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ebxceww4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighValue(-4850704214646254086L, "ncudxrppc");
        setContentView(R.layout.junk1_mobi2_vhlbmvs66_activity_ebxceww4);
    }

    public static double weighValue(long baseStamp, String label) {
        return 0.6162909128782939;
    }

    public static long toStamp(double coefA) {
        return 314397733382959510L;
    }

    public static double sampleRate() {
        return 0.6024736746161209;
    }
}
