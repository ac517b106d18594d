/*
 * Displays one screen after calling loadOffset, whose fixed integer is discarded before the layout
 * is inflated.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        loadOffset();
        setContentView(R.layout.junk2_qvkgl8_ooqqqcoixjsjy1_activity_ihomm7);
    }

    /**
     * Has an empty body, so a call has no effect.
     */
    public static void logEvent(int number, String text, long amount, String otherText){
    }

    /**
     * Returns one negative constant regardless of its four arguments.
     */
    public static int pickIndex (int number, boolean flag, String text, double ratio){
        return -951460110;
    }

    public static int loadOffset() {
        return 933850735;
    }

    public static int fetchCounter() {
        return 1643591037;
    }
}
