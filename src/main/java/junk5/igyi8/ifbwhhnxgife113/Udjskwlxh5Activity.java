/*
 * Activity that sets its layout after calling a static helper that returns a constant int.
 */
package junk5.igyi8.ifbwhhnxgife113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Udjskwlxh5Activity extends Activity {
    /**
     * No arithmetic is done on the inputs, so no seed or ratio can overflow.
     */
    public static int combineMetric(float scale, long seed, int ratio) {
int result = 1895468117;
return result;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
this.combineMetric(0.40116537f, -4418850016061320280l, 1967070479);
        this.setContentView(R.layout.junk5_igyi8_ifbwhhnxgife113_activity_udjskwlxh5);
    }
}
