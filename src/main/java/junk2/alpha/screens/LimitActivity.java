/*
 * Displays one screen, inflating the layout first and then calling defaultLimit, whose constant
 * result is discarded.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class LimitActivity extends Activity {
    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qvkgl8_ooqqqcoixjsjy1_activity_xdlih2);
        defaultLimit();
    }

    public static int defaultLimit() {
        return 1324289916;
    }

    /**
     * Returns the same double no matter which strings or number are passed.
     */
    public static double evaluateScore(String text, int number, String otherText) {
        return 0.9450466058370256;
    }
}
