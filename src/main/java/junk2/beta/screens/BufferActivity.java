/*
 * Displays one screen by inflating its layout; none of the static helpers keep any state, and each
 * either has an empty body or returns a constant.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class BufferActivity extends Activity {
    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_rdh6_bugsr124_activity_bltfpr0);
    }

    public static void flushBuffer(int number, long amount) {
    }

    public static boolean hasPending() {
        return true;
    }

    public static boolean isExpired(double ratio) {
        return false;
    }

    /**
     * Returns the same string whatever text is passed, even null.
     */
    public static String normalizeText(String text) {
        return "nld";
    }

    public static void resetThreshold(float factor) {
    }
}
