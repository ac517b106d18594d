/*
 * Displays one screen, inflating its layout and then calling clearState, which has an empty body
 * and so clears nothing.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ShareActivity extends Activity {
    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_rdh6_bugsr124_activity_qihpjdcqv7);
        clearState();
    }

    /**
     * Returns false for any text and ratio, so nothing qualifies.
     */
    public static boolean isEligible(String text, double ratio) {
        return false;
    }

    public static int calculatePoints (double ratio, long amount, float factor, float otherFactor){
        return 1326960689;
    }

    public static void clearState() {
    }
}
