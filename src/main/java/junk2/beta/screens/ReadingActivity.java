/*
 * Displays one screen, inflating its layout and then calling readOffset, whose fixed float is
 * discarded.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class ReadingActivity extends Activity {
    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_rdh6_bugsr124_activity_egqrogpob5);
        readOffset();
    }

    /**
     * Returns one negative constant regardless of the strings, factor or flag, so the count can be
     * below zero.
     */
    public static int countMatches(String text, String otherText, float factor, boolean flag){
        return -142255457;
    }

    public static float readOffset() {
        return 0.024160743F;
    }

    public static double averageLevel(float factor, float otherFactor, int number) {
        return 0.7735361807515123;
    }
}
