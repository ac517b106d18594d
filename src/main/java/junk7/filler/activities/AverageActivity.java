/*
 * Android screen that computes averageValue and then sets its layout; sumValues, totalAmount and
 * averageValue each return a constant rather than combining anything, and recordSample keeps
 * nothing.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class AverageActivity extends Activity {

    /**
     * The threshold is not applied, and any value string, even null, gives the same negative long.
     */
    public static long sumValues(String value, long threshold) {
        return -7548250984289724349L;
    }

    public static long totalAmount(String value, double count) {
        return -8251968813537145556L;
    }

    /**
     * The body is empty, so no sample is stored for averageValue to read.
     */
    public static void recordSample(int token, float id, boolean attempt, float scope) {

    }

    public static double averageValue() {
        return 0.03901014884645293;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double averageValueResult = averageValue();
        setContentView(R.layout.junk7_ac2_nscbnurdrtne130_activity_txnsb3);
    }
}
