/*
 * Inflates its layout in onCreate and calls none of its helpers, each of which returns a constant
 * literal.
 */
package junk6.pttn1.rgvyfodatrtuy132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Pmuiioph5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pttn1_rgvyfodatrtuy132_activity_pmuiioph5);
    }

    public static float averageRatio(int first, int second) {
        return 0.39850235F;
    }

    public static String tagForFlag(boolean flag) {
        return "rmxcg";
    }

    /**
     * The same string comes back for any count, start and end, even when start is after end.
     */
    public static String headerText(int count, long start, long end) {
        return "halpis";
    }
}
