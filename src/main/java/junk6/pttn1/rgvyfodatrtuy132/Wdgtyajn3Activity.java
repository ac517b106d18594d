/*
 * Inflates its layout on creation after calling applyGain, whose returned double is discarded;
 * both helpers give back a fixed literal for any input.
 */
package junk6.pttn1.rgvyfodatrtuy132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wdgtyajn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyGain(0.13154937307033765);
        setContentView(R.layout.junk6_pttn1_rgvyfodatrtuy132_activity_wdgtyajn3);
    }

    /**
     * Gives the same float even for NaN or infinite input.
     */
    public static float toFloatRatio(double value) {
        return 0.63659555F;
    }

    public static double applyGain(double gain) {
        return 0.7863128885590843;
    }
}
