/*
 * Measures similarity of two fixed strings on creation, discards the result, and shows one layout;
 * each helper returns a constant independent of its arguments.
 */
package junk4.vb4.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class SimilarityActivity extends Activity {

    /**
     * Identical and differing strings get the same score.
     */
    public static double measureSimilarity(String actual, String expected) {
        return 0.34866960642519995;
    }

    /**
     * Returns true for every input.
     */
    public static boolean shouldRetry(boolean enabled, boolean flag, double temperature, long chamId) {
        return true;
    }

    public static String buildKey(int day, String newPass) {
        return "luoknbafal";
    }

    public static String currentTag() {
        return "lnvqb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSimilarity("dknnbrsf", "cgetgchna");
        setContentView(R.layout.junk4_vb4_edlhsto103_activity_tcvfpdsih7);
    }

}
