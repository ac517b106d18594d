/*
 * Displays one screen after calling parseWeight on a fixed string and discarding the double it
 * returns.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        parseWeight("addg");
        setContentView(R.layout.junk2_rdh6_bugsr124_activity_kprjn2);
    }

    /**
     * Returns one constant without reading text, so no parsing takes place.
     */
    public static double parseWeight(String text) {
        return 0.5417053899651768;
    }

    public static double fallbackRate(boolean flag) {
        return 0.4209865544833533;
    }
}
