/*
 * Computes a ratio on creation, discards it, and shows one layout; every static helper returns a
 * fixed value and none reads its arguments or keeps state.
 */
package junk4.vb4.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class RatioActivity extends Activity {

    public static String formatUnit(float value) {
        return "cnilehyvmr";
    }

    public static int countTokens(String input) {
        return 2092968791;
    }

    public static double computeRatio(boolean above, double average, boolean safe, float target) {
        return 0.18020929978781886;
    }

    /**
     * The limit is constant across calls.
     */
    public static float readLimit() {
        return 0.5521583F;
    }

    /**
     * No age counts as stale here, including negative hours.
     */
    public static boolean isStale(long hours) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(false, 0.21979104867141008, true, 0.8171547F);
        setContentView(R.layout.junk4_vb4_edlhsto103_activity_teliywm6);
    }

}
