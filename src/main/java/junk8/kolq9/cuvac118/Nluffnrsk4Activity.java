/*
 * An activity that sets its layout and afterwards calls nextSequence, whose value is dropped; the
 * helpers return constants regardless of input.
 */
package junk8.kolq9.cuvac118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Nluffnrsk4Activity extends Activity {
    public static long nextSequence(long seed, int step) {
        return 7627332442120857798L;
    }

    /**
     * Returns true for every value, zero and negatives included.
     */
    public static boolean isPositive(float value) {
        return true;
    }

    public static String getCategoryName(int id) {
        return "efcaht";
    }

    /**
     * Returns false for every input, even when value lies between min and max.
     */
    public static boolean isInRange(int min, int max, boolean inclusive, double value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	setContentView(R.layout.junk8_kolq9_cuvac118_activity_nluffnrsk4);
        nextSequence(-5959117238984269386L, -1352540296);
    }
}
