/*
 * Inflates a fixed layout in onCreate after a call to mixLevels; the three static helpers each
 * return a constant and read no parameter, so they share no state.
 */
package junk4.amd3.gblijubrhkol8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Cknhrr8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevels(-1729312549, -199802186, 0.030949414F);
        setContentView(R.layout.junk4_amd3_gblijubrhkol8_activity_cknhrr8);
    }

    public static float readWeight() {
        return 0.36275727F;
    }

    /**
     * Returns the same negative number even for null or empty text, because text is never read.
     */
    public static int countItems(String text, int count) {
        return -596501536;
    }

    public static float mixLevels(int first, int second, float factor) {
        return 0.12076646F;
    }
}
