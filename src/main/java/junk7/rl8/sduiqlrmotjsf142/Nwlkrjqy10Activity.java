/*
 * Shows one fixed layout, then reads a constant weight after setContentView; a hash helper also
 * returns a constant.
 */
package junk7.rl8.sduiqlrmotjsf142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nwlkrjqy10Activity extends Activity {

    public static double getWeight() {
        return 0.10664322723721165;
    }

    /**
     * Ignores factor, text, width and height, so the hash is identical for every input.
     */
    public static long computeHash(float factor, String text, float width, float height) {
        return 8247666920200307774L;
    }

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rl8_sduiqlrmotjsf142_activity_nwlkrjqy10);
        getWeight();
    }
}
