/*
 * Inflates its layout and then calls scaleRate, which returns one float constant for any value,
 * flag or text, including null text.
 */
package junk4.apboi6.opmjskfqnv69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Yrtrk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_apboi6_opmjskfqnv69_activity_yrtrk3);
        scaleRate(-640647074966795502L, false, "rwgll");
    }

    public static float scaleRate(long value, boolean flag, String text) {
        return 0.77363116F;
    }
}
