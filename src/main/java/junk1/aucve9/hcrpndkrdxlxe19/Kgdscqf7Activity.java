/*
 * Activity that calls axisScale and then sets its layout in onCreate. axisScale and seriesMean
 * ignore all their arguments, including the flags and the strings, and each returns a fixed
 * double.
 */
package junk1.aucve9.hcrpndkrdxlxe19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kgdscqf7Activity extends Activity {

    public static double axisScale(double amount, boolean first,
                                   boolean second) {
        return 0.5185712823778348d;
    }

    public static double seriesMean(String name, int count,
                                    String label, boolean flag) {
        return 0.9581176939063708d;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        axisScale(0.5677191815466183d, true, false);
        setContentView(R.layout.junk1_aucve9_hcrpndkrdxlxe19_activity_kgdscqf7);
    }
}
