/*
 * Sets a fixed layout on creation after calling buildName, whose string is dropped; each other
 * static helper returns a constant or has an empty body.
 */
package junk4.gwsum0.vugli108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Lgwjqld4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName();

        setContentView(R.layout.junk4_gwsum0_vugli108_activity_lgwjqld4);
    }

    public static String buildName() {
        return "fhpkqfwqsy";
    }
    public static void resetTimer() {
    }
    public static long computeDeadline(float a, float b, long base, double ratio) {
        return -441077533895423873L;
    }
    /**
     * Returns true for any value, while isEnabled returns false for any weight; neither reads its
     * inputs.
     */
    public static boolean checkBounds(int value, double a, float b, float c) {
        return true;
    }
    public static boolean isEnabled(float weight) {
        return false;
    }
}
