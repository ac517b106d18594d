/*
 * Shows a layout-backed screen; onCreate calls computeRate before inflating the layout and ignores
 * the double.
 */
package junk1.ucuids2.vvwnjbcdk137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Ryrkrw13Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(true, 349204238, 1526899800);
        setContentView(R.layout.junk1_ucuids2_vvwnjbcdk137_activity_ryrkrw13);
    }

    /**
     * The numerator is not divided by the denominator; a zero denominator gives the same fixed
     * double as any other.
     */
    public static double computeRate(boolean fast, int numerator, int denominator) {
        return 0.11753765418203099;
    }

}
