/*
 * Shows one layout on creation after calling pickIndex; each of the four static helpers returns a
 * constant and reads none of its parameters.
 */
package junk1.ptdubd6.qdhcxnpuucc81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Etnhycq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.2533446f, 0.8314221815726682D, 0.9583624966736239D);
        setContentView(R.layout.junk1_ptdubd6_qdhcxnpuucc81_activity_etnhycq5);
    }

    public static String describeLevel(float factor) {
        return "uryfrse";
    }

    /**
     * Returns a negative int for every input.
     */
    public static int pickIndex(float factor, double ratio, double otherRatio) {
        return -2010050432;
    }

    public static String nameFor(float factor) {
        return "rpwansswgs";
    }

    /**
     * Any time and text, null included, give the same string.
     */
    public static String titleOf(long time, String text) {
        return "btghsjlyor";
    }
}
