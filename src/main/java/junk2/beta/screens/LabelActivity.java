/*
 * Displays one screen, inflating the layout and then calling currentLabel, whose fixed string
 * result is discarded.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_rdh6_bugsr124_activity_hietmfl6);
        currentLabel();
    }

    /**
     * Returns false for every input, so no key passes this check.
     */
    public static boolean isValidKey(String text) {
        return false;
    }

    /**
     * Empty body: no pair is stored.
     */
    public static void recordPair(String text, String otherText) {
    }

    public static String currentLabel() {
        return "puwly";
    }

    public static float scoreOption(boolean flag, float factor, String text) {
        return 0.6811477F;
    }
}
