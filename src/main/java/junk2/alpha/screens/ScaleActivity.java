/*
 * Displays one screen, inflating its layout before calling measureScale with a fixed string and
 * factor.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qvkgl8_ooqqqcoixjsjy1_activity_ewkvfkki6);
        measureScale("nhowuqf", 0.17853111F);
    }

    /**
     * Returns the same negative int for every amount passed in.
     */
    public static int computeBufferSize (long amount){
        return -466012690;
    }

    public static double measureScale(String text, float factor) {
        return 0.6567030185420346;
    }
}
