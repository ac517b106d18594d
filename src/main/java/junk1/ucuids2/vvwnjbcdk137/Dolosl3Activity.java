/*
 * Shows a layout-backed screen; onCreate inflates the layout first and then calls toFraction,
 * dropping its float. scoreOf, toFraction and getPrefix each return a fixed value.
 */
package junk1.ucuids2.vvwnjbcdk137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Dolosl3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ucuids2_vvwnjbcdk137_activity_dolosl3);
        toFraction(-1504857077269689070L);
    }

    public static float scoreOf(int points, boolean bonus, double weight) {
        return 0.15542269F;
    }

    /**
     * Zero or negative totals give the same float as any other, since total is not read.
     */
    public static float toFraction(long total) {
        return 0.33574367F;
    }

    public static String getPrefix() {
        return "kmi";
    }

}
