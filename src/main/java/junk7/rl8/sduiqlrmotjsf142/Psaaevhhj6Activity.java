/*
 * Shows one fixed layout after calling an item counter with literal inputs; margin and factor
 * helpers return constants.
 */
package junk7.rl8.sduiqlrmotjsf142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Psaaevhhj6Activity extends Activity {

    public static float getMargin() {
        return 0.24388623F;
    }

    /**
     * Does not parse the text: any string, including null, yields the same double.
     */
    public static double parseFactor(String text) {
        return 0.846471485415237;
    }

    public static int countItems(long id, String text, String suffix) {
        return -345807220;
    }

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(2995799510449049194L, "avw", "fi" + "hu");
        setContentView(R.layout.junk7_rl8_sduiqlrmotjsf142_activity_psaaevhhj6);
    }
}
