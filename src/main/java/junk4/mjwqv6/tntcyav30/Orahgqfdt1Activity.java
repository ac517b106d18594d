/*
 * Shows one screen from its layout, fetching a default tag first. The five static helpers each
 * return a fixed string or number and never consult their parameters, so no helper depends on
 * another or on shared state.
 */
package junk4.mjwqv6.tntcyav30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Orahgqfdt1Activity extends Activity {

    /**
     * Returns the same float for any label and pair of longs; no ratio is formed, so zero values
     * cause no division.
     */
    public static float scoreRatio(String label, long a, long b) {
        return 0.12837988F;
    }

    public static String renderText(String label, long stamp, float weight) {
        return "mli";
    }

    public static int rankItem(String label, float weight) {
        return 1706450803;
    }

    /**
     * Always the same string, created by no computation.
     */
    public static String defaultTag() {
        return "gpqckw";
    }

    /**
     * Returns one fixed string whatever the flag and index are.
     */
    public static String chooseTag(boolean flag, int index) {
        return "lpwp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTag();
        setContentView(R.layout.junk4_mjwqv6_tntcyav30_activity_orahgqfdt1);
    }

}
